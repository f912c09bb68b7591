package ads.core.state;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * What the ad layer asks of the app: the application, the debug switches, the network keys, the
 * load timeout, the banner close action and the ad log. The app supplies one implementation and
 * hands it to {@link AdState#init(AdPlatform)}.
 */
public interface AdPlatform {
    Application getApplication();

    boolean isDebug();

    /** Test ads and test ids for every network. */
    boolean isAdDebug();

    String getRenlaRixAppKey();

    String getIronSourceAppKey();

    String getVungleAppId();

    String getAdcolonyAppId();

    String getInmobiAppId();

    /** True when the named network must not be loaded. */
    boolean isLocked(String platformName);

    /** Load timeout in milliseconds; 0 or less means no timeout. */
    long getCacheDuration();

    /** The action of a banner's close button, or null for no close button. */
    @Nullable
    View.OnClickListener createClickListener(Activity activity);

    void saveLog(String type, String key, String appVersion, String subType,
                 String pid, String size, String keyid, String requestId, String content);
}

/*
 * Stand-in for an outside SDK's host bridge (network, user agent, logging) that the app's
 * ad.platform.NetworkApiImpl implements; not the SDK. Nothing here calls it.
 */
package bridge;

import android.content.Context;

import java.io.InputStream;
import java.util.Map;

import updater.Callback;

public interface WebBridge {
    void setEnabled(boolean enabled);

    void postRequest(String url, String content, Map<String, String> headers,
                     Callback<InputStream> onSuccess, Callback<Exception> onFailed);

    void getRequest(String url, Map<String, String> headers,
                    Callback<InputStream> onSuccess, Callback<Exception> onFailed);

    String getUserAgent();

    void setDebugEnabled(boolean enabled);

    void log(String tag, String message);

    int getVersionCode(Context context);
}

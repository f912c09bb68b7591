package resource;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.quarolor.fantasy.today.App;

/**
 * Reads the app's resources through the application context, for code that has no context of its
 * own at hand.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(App.getContext(), id);
    }
}

/*
 * A single shared activity-result callback that ignores every result, for launches whose result is
 * not used.
 */
package app.play.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

public final class VoidResultCallback implements ActivityResultCallback {
    public static final VoidResultCallback INSTANCE = new VoidResultCallback();
    @Override
    public final void onActivityResult(Object obj) {
        int i = PlayActivity.ZERO;
    }
}

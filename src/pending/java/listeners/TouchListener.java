/*
 * A touch listener whose result depends on kind. Kind 0 returns whatever InMobiAdActivity.b
 * decides for the event. Any other kind finishes a BaseActivitys on the touch and reports the
 * event as handled.
 */
package listeners;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.quarolor.fantasy.today.uiutils.ui.BaseActivitys;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder2;

public final class TouchListener implements View.OnTouchListener {
    public final Activity target;
    public final int kind;

    public TouchListener(Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch, so it is not passed on to other handlers.
        final boolean handled = true;
        Activity activity;
        BaseActivitys.LaunchRouter companion;
        switch (this.kind) {
            case 0:
                return InMobiAdActivity.b((InMobiAdActivity) this.target, view, motionEvent);
            default:
                // The cast throws ClassCastException when the target is not a BaseActivitys.
                activity = (BaseActivitys) this.target;

                companion = BaseActivitys.INSTANCE;
                // Throws if the activity is null, before finish() is called.
                Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(4518796657338442917L));
                activity.finish();
                break;
        }
        return handled;
    }
}

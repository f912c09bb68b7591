/*
 * Click handler holding one target, where the kind picks among four unrelated actions. Kind 0
 * opens CloseRewardedActivity from the given activity. It first stores that activity in
 * CloseRewardedActivity.currentActivity when AdState's skipEnabled flag is set. Kind 1 checks a
 * TimeSelectDialog's second radio button, and kind 2 scrolls a CategoryContent2Activity's ring
 * list back to the top. Any other kind forwards the click to c's static method.
 */
package ads.core.state;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedActivity;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import io.bidmachine.rendering.internal.view.c;

import app.ui.listeners2.TimeSelectDialog;

import kotlin.jvm.internal.Intrinsics;
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // kind selects which click handler this listener stands for
        switch (kind) {
            case 0:
                {
                    Activity activity = (Activity) target;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    // The cast to AppLovinFullscreenActivity happens only in this branch. With
                    // skipEnabled false, any Activity works; with it true, any other activity type
                    // throws ClassCastException.
                    if (AdState.holder.get().skipEnabled) {
                        CloseRewardedActivity.DelayedTaskScheduler companion = CloseRewardedActivity.DelayedTaskScheduler;
                        CloseRewardedActivity.currentActivity = (AppLovinFullscreenActivity) activity;
                    }
                    // This is an explicit intent, so it always targets CloseRewardedActivity,
                    // whether or not skipEnabled is set.
                    Intent intent = new Intent(activity, CloseRewardedActivity.class);
                    // setFlags replaces every flag already on the intent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return;
                }
            case 1:
                {
                    TimeSelectDialog dialog = (TimeSelectDialog) target;
                    int i = TimeSelectDialog.DEFAULT_SELECT;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    CompoundButton button = dialog.radio2;
                    // radio2 is set after construction; a click before it is bound throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radio2");
                        throw null;
                    }
                    // Checking an already checked button changes nothing.
                    button.setChecked(true);
                    return;
                }
            case 2:
                {
                    CategoryContent2Activity activity = (CategoryContent2Activity) target;
                    CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    RecyclerView recyclerView = activity.ringRecyclerView;
                    // Same guard as radio2: the list must be bound before the click, or this
                    // throws.
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ringRecyclerView");
                        throw null;
                    }
                    // Jumps straight to the first item, with no scroll animation.
                    recyclerView.scrollToPosition(0);
                    return;
                }
            default:
                // Every kind above 2 lands here, so the target must then be a c.
                c.OooO0O0((c) target, view);
                return;
        }
    }

    public SwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

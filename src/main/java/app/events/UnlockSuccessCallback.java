package app.events;

import com.quarolor.fantasy.today.adplatform.custom.rewarded.AdPlatformRewardedActivity;
import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedDialog;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

/**
 * Give-up action of the rewarded screen's close dialog: the dialog is dismissed and the screen
 * finishes before the countdown ends, so no reward is granted.
 */
public final class UnlockSuccessCallback implements Action1<CloseRewardedDialog> {
    public final AdPlatformRewardedActivity activity;

    public UnlockSuccessCallback(AdPlatformRewardedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(CloseRewardedDialog dialog) {
        dialog.dismiss();
        activity.finish();
    }
}

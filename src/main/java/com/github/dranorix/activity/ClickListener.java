/*
 * Handles clicks for three screens, chosen by the constructor's type, and casts the stored
 * activity to match. Type 0 opens the channel URL of a FestivalActivity. Type 1 closes a
 * CloseRewardedActivity. Any other type swaps panels in a PostNotificationRequest2Dialog, which
 * must be an Activity here. A wrong pairing of type and activity throws ClassCastException on the
 * first click.
 */
package com.github.dranorix.activity;

import android.app.Activity;
import android.view.View;

import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import app.binding.ProfileCardBinding;

public final class ClickListener implements android.view.View.OnClickListener {


    public final int type;

    public final Activity activity;


    public ClickListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type)  {
            case 0:
                FestivalActivity festivalActivity=(FestivalActivity)activity;
                festivalActivity.openUrl(festivalActivity.analyticsHelper.getChannel());
                break;


            case 1:
                CloseRewardedActivity closeRewardedActivity=(CloseRewardedActivity) activity;
                // The static flag and shouldDismiss are set before finish, so code that reacts to
                // the finish sees the close as handled.
                CloseRewardedActivity.DelayedTaskScheduler.setCloseHandled(true);
                closeRewardedActivity.shouldDismiss = true;
                closeRewardedActivity.finish();
                break;
            default:
                PostNotificationRequest2Dialog   postNotificationRequest2Dialog=(PostNotificationRequest2Dialog)activity;
                ProfileCardBinding profileCardBinding =postNotificationRequest2Dialog.binding;
                // The right panel is swapped for the left before the animation.
                profileCardBinding.rightPanel.setVisibility(View.GONE);
                ProfileCardBinding profileCardBinding2 =postNotificationRequest2Dialog.binding;
                profileCardBinding2.leftPanel.setVisibility(View.VISIBLE);
                postNotificationRequest2Dialog.animateViews();
                break;

        }
    }
}

/*
 * Click listener over an Activity target with four actions picked by the constructor integer.
 * Branch 0 makes the festival screen check for an update and then open a billing help page.
 * Branches 1 and 2 and the default each just finish their screen: the rewarded-ad close screen,
 * the news feed and the notification prompt.
 */
package com.github.dranorix.activity;

import android.app.Activity;
import android.view.View;

import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedActivity;
import com.quarolor.fantasy.today.ui.activity.news.NewsFeedActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import kotlin.jvm.internal.Intrinsics;
public final class FinishClickListener implements View.OnClickListener {
    public final int switching_field;
    /**
     * Typed as Activity, so only activities can be passed in; each branch still narrows it to one
     * concrete class.
     */
    public final Activity target;

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                // The update check runs before the help page is opened.
                festivalActivity.analyticsHelper.checkUpdate();
                festivalActivity.openUrl("https://help.example/billing/");
                return;
            case 1:
                CloseRewardedActivity closeRewardedActivity = (CloseRewardedActivity) this.target;
                CloseRewardedActivity.DelayedTaskScheduler delayedTaskScheduler = CloseRewardedActivity.DelayedTaskScheduler;
                Intrinsics.checkNotNullParameter(closeRewardedActivity, "this$0");
                closeRewardedActivity.finish();
                return;
            case 2:
                NewsFeedActivity newsFeedActivity = (NewsFeedActivity) this.target;
                int i = NewsFeedActivity.DEFAULT_VALUE;
                newsFeedActivity.finish();
                return;
            default:
                // Every value other than 0 to 2 lands here, so the target must then be the
                // notification prompt.
                PostNotificationRequest2Dialog dialog = (PostNotificationRequest2Dialog) this.target;
                int i2 = PostNotificationRequest2Dialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.finish();
                return;
        }
    }

    public FinishClickListener(Activity activity, int i) {
        this.switching_field = i;
        this.target = activity;
    }
}

/*
 * Click listener whose constructor integer picks a branch. Branch 0 selects festival tab 0. Branch
 * 1 runs the optional give-up action of a rewarded-ad close dialog. Branches 2 and the default
 * send the news page or the notification prompt back.
 */
package com.github.dranorix.activity;

import android.view.View;

import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedDialog;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import kotlin.jvm.internal.Intrinsics;
public final class NavigationClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                // Tab 0 is the first tab; the redraw reflects the new index at once.
                festivalActivity.selectedTab = 0;
                festivalActivity.updateFestivalViews();
                return;
            case 1:
                CloseRewardedDialog closeRewardedDialog = (CloseRewardedDialog) this.target;
                int i = CloseRewardedDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(closeRewardedDialog, "this$0");
                // The give-up action is optional on the dialog's builder. When it is unset, the
                // click does nothing.
                Action1<CloseRewardedDialog> action1 = closeRewardedDialog.builder.giveUpAction;
                if (action1 != null) {
                    action1.call(closeRewardedDialog);
                    return;
                }
                return;
            case 2:
                NewsPageActivity activity = (NewsPageActivity) this.target;
                int i2 = NewsPageActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                return;
            default:
                PostNotificationRequest2Dialog dialog = (PostNotificationRequest2Dialog) this.target;
                int i3 = PostNotificationRequest2Dialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Routes the close through the prompt's back handling rather than finishing it
                // directly.
                dialog.onBackPressed();
                return;
        }
    }

    public NavigationClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }
}

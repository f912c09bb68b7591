/*
 * One click listener class serves several screens. The integer passed to the constructor picks the
 * branch in onClick, and the target must have the type that branch casts to. Branch 0 switches the
 * festival screen to tab 1, and branch 1 logs a click and opens the loaded news item's link in a
 * detail activity. Branch 2 opens a fixed billing help page, and branch 3 answers the notification
 * prompt by closing it or requesting the permission.
 */
package com.github.dranorix.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoMoreActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3Activity;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import java.util.Objects;

import app.analytics.EventLogger;

import kotlin.jvm.internal.Intrinsics;
public final class ContentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 3 select a branch, and any other value reaches the
     * default case.
     */
    public final int switching_field;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                festivalActivity.selectedTab = 1;
                festivalActivity.updateFestivalViews();
                return;
            case 1:
                // The click event is logged every time, but the detail screen opens only when a
                // news item is loaded. Its URL travels under the extra key "url".
                NewsPageActivity activity = (NewsPageActivity) this.target;
                int i = NewsPageActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                EventLogger.logEventWithTwoParams("normal_page", "news_content", "view", "interaction", "click");
                if (activity.news != null) {
                    Intent intent = new Intent(activity, RingtoneInfoMoreActivity.class);
                    intent.putExtra("url", activity.news.getUrl());
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 2:
                SubscribeWeekStyle3Activity subscribeWeekStyle3Activity = (SubscribeWeekStyle3Activity) this.target;
                int i2 = SubscribeWeekStyle3Activity.DEFAULT_STATE;
                subscribeWeekStyle3Activity.openUrl("https://help.example/billing/");
                return;
            case 3:
                PostNotificationRequest2Dialog dialog = (PostNotificationRequest2Dialog) this.target;
                int i3 = PostNotificationRequest2Dialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Marks the prompt as answered. It then logs one of two events depending on how
                // the prompt was entered, plus a common click event.
                dialog.setRequested(true);
                if (dialog.isClickEnter()) {
                    EventLogger.logEvent("S_NA_CLICK1_ICON");
                } else {
                    EventLogger.logEvent("S_NA_CLICK2_POPUP");
                }
                EventLogger.logEvent("S_NA_CLICK");
                // Below API 33 notifications need no runtime permission, so they count as enabled.
                // From API 33 on, they count as enabled only when POST_NOTIFICATIONS is granted,
                // which checkSelfPermission reports as 0.
                boolean isNotificationEnabled = Build.VERSION.SDK_INT < 33
                        || ContextCompat.checkSelfPermission(dialog, "android.permission.POST_NOTIFICATIONS") == 0;
                // If notifications are already allowed the prompt just closes through back
                // handling; otherwise the system permission request is started.
                if (isNotificationEnabled) {
                    dialog.onBackPressed();
                    return;
                } else {
                    dialog.requestNotificationPermission();
                    return;
                }
            default:
                androidx.core.graphics.drawable.OooO00o_2.OooO00o(this.target);
                throw null;
        }
    }

    public ContentClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }
}

/*
 * Click listener whose kind picks an action on its target: closing a rewarded ad screen (0),
 * leaving the guide page (1), opening a fixed terms URL from a subscription page (2), or
 * forwarding the click to a player control item (3) or a VAST view controller (any other value).
 * The guide branch routes to a permission page, a video subscription page or the main screen. The
 * route depends on a plan value, the notification permission, pro status and remote settings. The
 * guide is marked as entered and seen before every route except the permission page.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AppSettings;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.adplatform.custom.rewarded.AdPlatformRewardedActivity;
import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedDialog;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2Activity;
import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;

import io.bidmachine.media3.ui.PlayerControlView;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

import app.events.AppActionHandler;
import app.events.UnlockSuccessCallback;

import app.background2.SubscribeRouter;
import app.background2.PlanConfigKt;
import app.background2.PrefsManager;

import app.analytics.EventLogger;

public final class ClickHandler implements View.OnClickListener{

    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        AdPlatformRewardedActivity adPlatformRewardedActivity;
        switch (this.kind) {
            case 0:
                adPlatformRewardedActivity = (AdPlatformRewardedActivity) this.target;
                AdPlatformRewardedActivity.Companion companion = AdPlatformRewardedActivity.Companion;
                // Once the reward is earned the screen closes at once. Before that, closing is
                // offered only through a confirm dialog, and with under 7 seconds left the click
                // does nothing.
                if (adPlatformRewardedActivity.rewardFinished) {
                    adPlatformRewardedActivity.finish();
                } else {
                    int remaining = adPlatformRewardedActivity.remainingSeconds;
                    // Ask before closing while at least 7 seconds remain
                    if (remaining >= 7) {
                        CloseRewardedDialog.Builder builder = new CloseRewardedDialog.Builder(adPlatformRewardedActivity);
                        // Giving up runs the unlock callback on the activity, while keeping the ad
                        // only dismisses the dialog.
                        builder.giveUpAction = new UnlockSuccessCallback(adPlatformRewardedActivity);
                        builder.keepAction = AppActionHandler.DIALOG_DISMISSER;
                        builder.build().show();
                    }
                }
                return;

            case 1:
                GuideActivity guideActivity = (GuideActivity) this.target;
                int defaultIndex = GuideActivity.DEFAULT_INDEX;
                EventLogger.logEvent("S_GUIDEPAGE1_CLICK");
                // Plan 0 skips the permission check entirely, while any other plan may send the
                // user to the permission page first.
                if (PlanConfigKt.pickPermissionGuidePlan39() == 0) {
                    PrefsManager.getInstance().putBoolean("KEY_IS_GUIDE_ENTER", true);
                    PrefsManager.getInstance().putBoolean("KEY_HAS_GUIDE", true);
                    // && binds tighter than ||, so this means a non-pro user when
                    // subscribeAfterGuide is 1, or a pro user with set_sub_user stored as true.
                    // Either case opens the video subscription page, and all others open the main
                    // screen.
                    if (!UserManager.getInstance().isProUser() && AppSettings.subscribeAfterGuide == 1 || UserManager.getInstance().isProUser() && PrefsManager.getInstance().getBoolean("set_sub_user", false)) {
                        SubscribeRouter.openVideoSubscribe(guideActivity, true, "start_page");
                    } else {
                        GuideActivity.launchMain(guideActivity);
                    }
                    // Finishing the guide after routing takes it off the back stack.
                    guideActivity.finish();
                } else {
                    boolean grantNotificationsPermissionFlag;
                    // Below API 33 notifications need no runtime permission, so the permission
                    // counts as granted. From 33 on it counts as granted only when
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED).
                    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(App.holder.getContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                        grantNotificationsPermissionFlag = false;
                    } else {
                        grantNotificationsPermissionFlag = true;
                    }
                    // Without the notification permission, the config may route to the permission page first
                    if (!grantNotificationsPermissionFlag) {
                        boolean pushRequestPopupsFlag = false;
                        try {
                            // Only the first comma-separated field matters: "1,0" enables the
                            // permission page, while "0,1" or any exception while splitting leaves
                            // it off.
                            String[] split = AppSettings.permission_guide_plan_39_config.split(",");
                            pushRequestPopupsFlag = "1".equals(split[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (pushRequestPopupsFlag) {
                            Intent intent = new Intent(guideActivity, PermissionRequestTestActivity.class);
                            // Tells the permission page it was reached from the guide; the guide
                            // flags are not written on this path.
                            intent.putExtra("IS_FROM_GUIDE_PAGE", true);
                            guideActivity.startActivity(intent);
                            guideActivity.finish();
                            return;
                        }
                    }
                    // Same flag writes and routing as the plan 0 branch, reached when the
                    // permission is already granted or the config does not ask for the permission
                    // page.
                    PrefsManager.getInstance().putBoolean("KEY_IS_GUIDE_ENTER", true);
                    PrefsManager.getInstance().putBoolean("KEY_HAS_GUIDE", true);
                    if (!UserManager.getInstance().isProUser() && AppSettings.subscribeAfterGuide == 1 || UserManager.getInstance().isProUser() && PrefsManager.getInstance().getBoolean("set_sub_user", false)) {
                        SubscribeRouter.openVideoSubscribe(guideActivity, true, "start_page");
                    } else {
                        GuideActivity.launchMain(guideActivity);
                    }
                    guideActivity.finish();

                }
                return;
            case 2:
                SubscribeWeekStyle2Activity subscribeWeekStyle2Activity = (SubscribeWeekStyle2Activity) this.target;
                int flag = SubscribeWeekStyle2Activity.DEFAULT_FLAG;
                subscribeWeekStyle2Activity.openUrl("https://support.example/terms/");
                return;
            case 3:
                // Kind 3 and the default case pass both the target and the clicked view to static
                // handlers.
                PlayerControlView.ItemHolder.handleClick((PlayerControlView.ItemHolder) this.target, view);
                return;
            default:
                ViewControllerVast.handleClick((ViewControllerVast) this.target, view);
                return;
        }
    }
}

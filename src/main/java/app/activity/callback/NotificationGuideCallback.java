/*
 * Handles the result of the notification permission request. A grant posts
 * NotificationGrantedEvent and logs it. A denial logs it, and when the activity is alive and the
 * config flag is on, it opens the guide screen and stops there. Every other path ends in
 * checkFullScreenPermission.
 */
package app.activity.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.MainActivity;

import java.util.Objects;

import app.analytics.EventLogger;

import app.holder.NotificationGrantedEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class NotificationGuideCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public NotificationGuideCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity activity = this.activity;
        // Unboxing the result, so a null result would throw a NullPointerException here.
        boolean granted = (boolean) obj;
        MainActivity mainActivity = MainActivity.activityInstance;
        Objects.requireNonNull(activity);
        if (!granted) {
            EventLogger.logEventWithParam("permission", "notification", "fail");
            if (!activity.isDestroyed()) {
                boolean conditionMet = false;
                try {
                    // The second comma-separated value of the config enables the guide screen
                    String configString = o000Oo0_2.Ooooo0o;
                    Intrinsics.checkNotNullExpressionValue(configString, "permission_guide_plan_39_config");
                    // With a config of "0,1", the second value is "1", so the guide opens. A
                    // config of "1" has no second value, so get(1) throws and the flag stays
                    // false.
                    conditionMet = Intrinsics.areEqual("1", StringsKt.split(configString, new String[]{","}, false, 0).get(1));
                } catch (Exception e) {
                    // Any failure, including a null config rejected by
                    // checkNotNullExpressionValue, leaves conditionMet false, so the code falls
                    // through to checkFullScreenPermission.
                    e.printStackTrace();
                }
                if (conditionMet) {
                    Intent intent = new Intent(activity, activity.getNotificationDialogClass());
                    intent.putExtra("IS_CLICK_ENTER", false);
                    activity.startActivity(intent);
                    // Returning here skips checkFullScreenPermission while the guide screen is
                    // shown.
                    return;
                }
            }
            // Reached when the activity is destroyed or the guide flag is off.
            activity.checkFullScreenPermission();
        } else {
            EventBus.getDefault().post(new NotificationGrantedEvent());
            EventLogger.logEventWithParam("permission", "notification", "grant");
            EventLogger.logEvent("S_ALLOW_NOTI");
            activity.checkFullScreenPermission();
        }
    }

}

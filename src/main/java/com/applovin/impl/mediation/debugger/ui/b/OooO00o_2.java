package com.applovin.impl.mediation.debugger.ui.b;

import androidx.activity.result.ActivityResultCallback;

import app.analytics.EventLogger;

/**
 * The result of the system notification-permission dialog that RewardPostNotificationRequestDialog
 * launches (OooO). It logs the answer as the app's other notification-permission callbacks do; the
 * screen itself reacts to a grant in its onResume.
 */
public final class OooO00o_2 implements ActivityResultCallback<Boolean> {
    public static final OooO00o_2 OooO = new OooO00o_2(0);

    public final int kind;

    public OooO00o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // A null result counts as a refusal.
        if (Boolean.TRUE.equals(granted)) {
            EventLogger.logEventWithParam("permission", "notification", "grant");
            EventLogger.logEvent("S_ALLOW_NOTI");
        } else {
            EventLogger.logEventWithParam("permission", "notification", "fail");
        }
    }
}

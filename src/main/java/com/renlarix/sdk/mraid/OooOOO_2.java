/*
 * Runs one deferred task, selected by index, on the stored target. Index 1 makes a dialog's root
 * layout visible unless the dialog is destroyed, and index 2 shows a "Set failed" toast on an
 * Activity. Index 0 and all other values delegate to static helpers on the target's class.
 */
package com.renlarix.sdk.mraid;

import android.app.Activity;
import android.view.View;

import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import app.binding.ProfileListBinding;

import app.background2.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
/**
 * Runs one of several deferred tasks, selected by {@link #caseIndex}, on {@link #target}.
 */
public final class OooOOO_2 implements Runnable {

    public final int caseIndex;
    public final Object target;

    /**
     * Takes the target first and the index second; unknown indexes reach the default branch.
     */
    public OooOOO_2(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                MraidAdRendererContainer.OooO0Oo((MraidAdRendererContainer) this.target);
                return;
            case 1:
                RewardPostNotificationRequestDialog dialog = (RewardPostNotificationRequestDialog) this.target;
                int i = RewardPostNotificationRequestDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A destroyed dialog is left alone, so a late post cannot show its layout.
                if (!dialog.isDestroyed()) {
                    ProfileListBinding profileListBinding = dialog.binding;
                    // An unset late-initialised binding throws
                    // UninitializedPropertyAccessException instead of being skipped.
                    if (profileListBinding != null) {
                        profileListBinding.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 2:
                // The target must be an Activity here, or the cast throws; the false flag is
                // passed straight to showCustomToast.
                ToastUtils.showCustomToast((Activity) this.target, "Set failed", false);
                return;
            default:
                // Every index other than 0, 1 and 2 lands here.
                DefaultAnalyticsCollector.OooO0O0((DefaultAnalyticsCollector) this.target);
                return;
        }
    }
}

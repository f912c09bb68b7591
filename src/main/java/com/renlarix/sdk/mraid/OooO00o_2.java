/*
 * Runs one deferred task, picked by index, on the stored target. Index 1 builds and starts a
 * native ad load from the target's ad id; if the id is empty or setup throws, it sends the request
 * to the loader's loadNextAd instead. Index 2 fits a dialog's price text to its view, but only
 * while the dialog is not destroyed. Index 0 and every other value delegate to static helpers on
 * the target's class.
 */
package com.renlarix.sdk.mraid;

import android.text.TextUtils;
import android.widget.TextView;

import com.mbridge.msdk.out.MBNativeHandler;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.adplatform.nativead.NativeMintegral;
import ads.listener.MintegralTrackingListener;
import ads.listener.NativeMintegralListener;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import io.bidmachine.media3.ui.OooOo_2;

import java.util.Map;
import java.util.Objects;

import app.binding.ProfileCardBinding;

import app.ui.TextAutoSizer;

import app.strings.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;
/**
 * Runs one of several deferred tasks, selected by {@link #caseIndex}, on {@link #target}.
 */
public final class OooO00o_2 implements Runnable {
    /**
     * Branch selector; any value other than 0, 1 and 2 uses the default branch.
     */
    public final int caseIndex;
    public final Object target;

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                MraidAdRenderer.OooO00o((MraidAdRenderer) this.target);
                return;
            case 1:
                NativeMintegral mintegral = (NativeMintegral) this.target;
                // A null target throws NullPointerException before the statistics check.
                Objects.requireNonNull(mintegral);
                // With no StatisticsApi registered, nothing is loaded and the loader is not
                // told.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // An empty ad id skips the load; the loader moves on to the next ad instead.
                    if (TextUtils.isEmpty(mintegral.getAdid())) {
                        L.log(LabelFormatter.formatValue(-33090416244313L));
                        mintegral.getLoader().loadNextAd(mintegral.getRequest());
                    } else {
                        try {
                            // Properties are fetched for this ad id, then four more entries with
                            // fixed values (1, 720, 480 and true) are added under keys from
                            // LabelFormatter before the handler is built.
                            Map<String, Object> nativeProperties = MBNativeHandler.getNativeProperties(LabelFormatter.formatValue(-33219265263193L), mintegral.getAdid());
                            nativeProperties.put(LabelFormatter.formatValue(-33249330034265L), 1);
                            nativeProperties.put(LabelFormatter.formatValue(-33279394805337L), 720);
                            nativeProperties.put(LabelFormatter.formatValue(-33360999183961L), 480);
                            nativeProperties.put(LabelFormatter.formatValue(-33446898529881L), true);
                            MBNativeHandler mBNativeHandler = new MBNativeHandler(nativeProperties, mintegral.getActivity());
                            // The handler is stored on the target before listeners are attached,
                            // because the next lines reach it through mNativeHandle; the ad
                            // listener is given the target itself.
                            mintegral.mNativeHandle = mBNativeHandler;
                            mBNativeHandler.setAdListener(new NativeMintegralListener(mintegral));
                            mintegral.mNativeHandle.setTrackingListener(new MintegralTrackingListener());
                            mintegral.mNativeHandle.load();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mintegral.getLoader().loadNextAd(mintegral.getRequest());
                        }
                    }
                }
                return;
            case 2:
                PostNotificationRequest2Dialog dialog = (PostNotificationRequest2Dialog) this.target;
                int i = PostNotificationRequest2Dialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A destroyed dialog is skipped, so a late post does not touch its views.
                if (!dialog.isDestroyed()) {
                    ProfileCardBinding profileCardBinding = dialog.binding;
                    // Reading the late-initialised binding before it is set throws, and the throw
                    // null is never reached.
                    if (profileCardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = profileCardBinding.priceText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.priceText");
                    TextAutoSizer.fitTextSize(textView);
                }
                return;
            default:
                // Every index other than 0, 1 and 2 lands here.
                OooOo_2.OooOOO0((OooOo_2) this.target);
                return;
        }
    }

    /**
     * Takes the target first and the index second; the index is not checked.
     */
    public OooO00o_2(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }
}

/*
 * Runs one deferred action chosen by kind. Kind 2 loads an InMobi native ad for a NativeInmobi.
 * When the SDK is already initialised, it builds the native ad with its event and video listeners,
 * starts a timeout and loads. Otherwise it initialises the SDK with a consent object and a
 * NativeInmobiSdkInitListener for this ad, and loads nothing here.
 */
package app.ads.loader;

import android.text.TextUtils;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.c9;
import com.inmobi.media.m8;
import com.inmobi.sdk.InMobiSdk;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeInmobi;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeInmobiEventListener;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeInmobiVideoListener;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeInmobiSdkInitListener;
import com.quarolor.fantasy.today.statistics.utils.L;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.LabelFormatter;

public final class NativeAdLoadRunnable implements Runnable {
    public final int taskKind;
    public final Object target;

    public NativeAdLoadRunnable(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    public final void run() {
        // The cases are not in numeric order; kind 0 is handled below kind 2, and any kind above 2
        // goes to the default.
        switch (this.taskKind) {
            case 1:
                m8.b((WeakReference) this.target);
                return;
            case 2:
                NativeInmobi nativeInmobi = (NativeInmobi) target;
                // With no statistics API registered, nothing runs, not even the logEvent call.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // An empty or null ad id is logged and passed to logEvent without touching the
                    // SDK.
                    if (TextUtils.isEmpty(nativeInmobi.adid)) {
                        L.log(LabelFormatter.formatValue(-33502733104729L));
                        nativeInmobi.loader.logEvent(nativeInmobi.request);
                        return;
                    }
                    try {
                        if (InMobiSdk.isSDKInitialized()) {
                            // A non-numeric id makes parseLong throw NumberFormatException. The
                            // outer catch prints it, logs the failure, and no ad loads.
                            nativeInmobi.inMobiNative = new InMobiNative(nativeInmobi.loader.getContext(), Long.parseLong(nativeInmobi.adid), new NativeInmobiEventListener(nativeInmobi));
                            nativeInmobi.inMobiNative.setVideoEventListener(new NativeInmobiVideoListener());
                            // The timeout is started before load(), so it covers the whole load.
                            nativeInmobi.startTimeout();
                            nativeInmobi.inMobiNative.load();
                            return;
                        }
                        // A JSONException while filling consent is printed, and init proceeds with
                        // whichever keys were already added.
                        JSONObject consentObject = new JSONObject();
                        try {
                            consentObject.put(LabelFormatter.formatValue(-33618697221721L), false);
                            consentObject.put(LabelFormatter.formatValue(-33717481469529L), LabelFormatter.formatValue(-33738956306009L));
                            consentObject.put(LabelFormatter.formatValue(-33747546240601L), LabelFormatter.formatValue(-33803380815449L));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The app id comes from the statistics API checked above. Any exception
                        // from init or from the initialised path is printed and followed by
                        // logEvent.
                        InMobiSdk.init(nativeInmobi.loader.getContext(), StatManager.getInstance().getStatisticsApi().getInmobiAppId(), consentObject, new NativeInmobiSdkInitListener(nativeInmobi));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        nativeInmobi.loader.logEvent(nativeInmobi.request);
                    }
                }
                return;
            case 0:
                c9.OooOOoo((c9) this.target);
                return;
            default:
                io.bidmachine.media3.ui.OooOo_2.OooO00o((io.bidmachine.media3.ui.OooOo_2) this.target);
        }
    }
}

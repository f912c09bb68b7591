/*
 * Packs several unrelated deferred actions into one Runnable. The constructor stores a target
 * object and an integer selector, and run() casts the target to the type that selector expects
 * before acting on it. Callers must pair each selector with a matching target type, because a
 * mismatch fails with ClassCastException when run. Selector 3 loads an interstitial ad for a
 * FullAdmob, and selector 1 logs and finishes a message-service bind request. The other branches
 * delegate to static helpers on the target, and any value outside 0 to 4 takes the default branch.
 */
package dispatch;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.inmobi.media.k6;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.full.FullAdmob;
import com.quarolor.fantasy.today.statistics.platform.full.AdmobLoadCallback;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

import io.bidmachine.rendering.internal.view.e;

import java.util.Objects;

import app.strings.LabelFormatter;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Argument order is target first and selector second, the reverse of the field order.
     */
    public ActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Objects.requireNonNull((NetworkStateCallback) this.target);
                throw null;
            case 1:
                WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) this.target;
                Objects.requireNonNull(request);
                // Runs as a timeout: it logs a warning naming the intent's action, then finishes
                // the request.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.finish();
                return;
            case 2:
                k6.a((k6) this.target);
                return;
            case 3:
                FullAdmob fullAdmob = (FullAdmob) this.target;
                Objects.requireNonNull(fullAdmob);
                // With no statistics API registered, nothing is loaded and no event is logged.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    if (StatManager.getInstance().getStatisticsApi().isAdDebug()) {
                        // In ad-debug mode the configured unit id is overwritten with a fixed one
                        // before the empty check below.
                        fullAdmob.adid = LabelFormatter.formatValue(-25750317135449L);
                    }
                    // A null or empty id skips the load, and the loader records the pending
                    // request as an event instead.
                    if (TextUtils.isEmpty(fullAdmob.adid)) {
                        L.log(LabelFormatter.formatValue(-25917820859993L));
                        fullAdmob.loader.logEvent(fullAdmob.request);
                        return;
                    }
                    L.log(LabelFormatter.formatValue(-26020900075097L) + fullAdmob.adid);
                    // The result arrives asynchronously through AdmobLoadCallback, which keeps a
                    // reference to this FullAdmob.
                    InterstitialAd.load(fullAdmob.loader.getContext(), fullAdmob.adid, new AdRequest.Builder().build(), new AdmobLoadCallback(fullAdmob));
                    return;
                }
                return;
            case 4:
                NativeAd$adPlayCallback$1.OooO0o((NativeAd) this.target);
                return;
            // Any selector other than 0 to 4, including negatives, is treated as this last kind.
            default:
                e.OooO00o((e) this.target);
                return;
        }
    }
}

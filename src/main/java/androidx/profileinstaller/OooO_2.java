/*
 * A Runnable holding one target and a type code that picks among five actions on run():
 * initializer work on a Context, a c9 call, an ad-event broadcast for a NativeAdmobAdListener,
 * clearing the cancelled flag of an AdLoadRequest, or, for any other code, an OooOo_2 call. The
 * target's class must match the type, or the cast throws.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.content.Intent;

import app.ad.AdLoadRequest;

import kotlin.jvm.internal.Intrinsics;
import com.inmobi.media.c9;
import com.quarolor.fantasy.today.statistics.constant.TableName;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeAdmobAdListener;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import io.bidmachine.media3.ui.OooOo_2;

import app.strings.LabelFormatter;

public final class OooO_2 implements Runnable {
    // Selects which action run() performs
    public final int OooO0oO;
    public final Object OooO0oo;

    public OooO_2(Object target, int type) {
        this.OooO0oO = type;
        this.OooO0oo = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0oO) {
            case 0:
                ProfileInstallerInitializer.OooO0OO((Context) this.OooO0oo);
                return;
            case 1:
                c9.OooOOOo((c9) this.OooO0oo);
                return;
            case 2:
                NativeAdmobAdListener nativeAdmobAdListener = (NativeAdmobAdListener) this.OooO0oo;
                // Table 1 is checked before table 3, so when both match only the first broadcast
                // goes out, and when neither matches no broadcast is sent.
                if (TableName.checkTable(nativeAdmobAdListener.admob.senseName, 1)) {
                    // The action string comes from LabelFormatter.formatValue applied to a fixed
                    // constant and is sent through the loader's Context.
                    nativeAdmobAdListener.admob.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-33000221931097L)));
                    return;
                } else {
                    if (TableName.checkTable(nativeAdmobAdListener.admob.senseName, 3)) {
                        nativeAdmobAdListener.admob.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-33047466571353L)));
                        return;
                    }
                    return;
                }
            case 3:
                AdLoadRequest adLoadRequest = (AdLoadRequest) this.OooO0oo;
                CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
                Intrinsics.checkNotNullParameter(adLoadRequest, "$it");
                // Sets cancelled to false whatever its previous value.
                adLoadRequest.cancelled = false;
                return;
            default:
                OooOo_2.OooOO0o((OooOo_2) this.OooO0oo);
                return;
        }
    }
}

/*
 * Runs one of three deferred actions on two stored objects, with the integer kind given at
 * construction choosing which one. Kind 0 delegates to n.a_2.OooO0o0, and kind 1 opens the
 * festival dialog for an activity. Every other kind calls the asset download helper of
 * BaseAdLoader. The two objects must have the types that the chosen branch casts to.
 */
package com.applovin.exoplayer2.m;

import android.app.Activity;
import android.content.Intent;

import com.github.dranorix.activity.FestivalDialogActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class OooO0o_2 implements Runnable {
    public final Object OooO0oo;
    public final Object OooO;
    public final int OooO0oO;

    public OooO0o_2(Object first, Object second, int kind) {
        this.OooO0oO = kind;
        this.OooO0oo = first;
        this.OooO = second;
    }

    @Override
    public void run() {
        // The kind chosen at construction selects the action.
        switch (OooO0oO) {
            case 0:
                n.a_2.OooO0o0((n.a_2) OooO0oo, (com.applovin.exoplayer2.c.e) OooO);
                return;
            case 1:
                Activity activity = (Activity) OooO0oo;
                ResponseFestival data = (ResponseFestival) OooO;
                // Both the activity and the festival data must be non-null;
                // Intrinsics.checkNotNull throws otherwise.
                Intrinsics.checkNotNull(activity, StringDecoder.decode(-68278901564544L));
                if (FestivalDialogActivity.INSTANCE == null) {
                    // Throwing null raises a NullPointerException, so this branch needs
                    // FestivalDialogActivity.INSTANCE to be set.
                    throw null;
                }
                StringDecoder.decode(-63580207342720L);
                Intrinsics.checkNotNull(data, StringDecoder.decode(-63404113683584L));
                Intent intent = new Intent(activity, FestivalDialogActivity.class);
                // The festival data travels to the dialog as an intent extra.
                intent.putExtra(StringDecoder.decode(-63365458977920L), data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Passing zero for both animations suppresses the activity transition.
                activity.overridePendingTransition(0, 0);
                return;
            default:
                // Kind 2 and any other value outside 0 and 1 land here.
                BaseAdLoader$assetDownloadListener$1.OooO0O0((BaseAdLoader) OooO0oo,
                        (DownloadRequest) OooO);
        }
    }
}

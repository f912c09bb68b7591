/*
 * Wraps one stored object for whichever callback fires and casts it to the type that callback
 * needs. call opens either a promo screen or the ringtone info dialog. then turns a Firebase
 * registration reply bundle into a token string or an IOException. The remaining methods forward a
 * player listener event, a SimpleBasePlayer state, or a VAST back-button signal.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity;
import com.quarolor.fantasy.today.uiutils.ui.Base10Activity;

import app.strings.StringDecoder2;
import ad.platform.PromoHelper;
import kotlin.jvm.internal.Intrinsics;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.io.IOException;
import java.util.Objects;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.vpaid.BackButtonClickabilityListener;

public final class o0ooOOo_2 implements com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, Continuation, Action0, ListenerSet.Event, BackButtonClickabilityListener {
    /**
     * Context, State, messaging helper or VastInterstitialActivity, depending on which callback
     * fires.
     */
    public final Object OooO0oO;

    public o0ooOOo_2(Object obj) {
        this.OooO0oO = obj;
    }

    @Override
    public final void call() {
        Context context = (Context) this.OooO0oO;
        Intrinsics.checkNotNull(context, StringDecoder2.decode(4518789965779395749L));
        PromoHelper promoHelper = PromoHelper.INSTANCE;
        // If the promo may be shown, only the promo is launched and the method returns; otherwise
        // the info dialog opens.
        if (PromoHelper.canShowFor(StringDecoder2.decode(4518789927124690085L))) {
            Base10Activity.helper.launch(context, StringDecoder2.decode(4518789897059919013L));
            return;
        }
        Intent intent = new Intent(context, RingtoneInfoDialogActivity.class);
        // The new-task flag is needed because the context need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started through the shared helper rather than context.startActivity.
        Base10Activity.helper.startActivity(context, intent);
    }

    /**
     * Wraps the raw flag set in Player.OooO0OO_2 before handing it to the listener.
     */
    @Override
    public final void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet event2) {
        ((Player.OooO0O0_2) obj).OooO0oO(new Player.OooO0OO_2(event2));
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.OoooO0O((SimpleBasePlayer.State) this.OooO0oO, (io.bidmachine.media3.common.Player.Listener) obj);
    }

    @Override
    public final Object then(Task task) throws IOException {
        // Only null-checks the stored helper; nothing else here reads it.
        Objects.requireNonNull((com.google.firebase.messaging.o00Ooo_2) this.OooO0oO);
        // getResult rethrows an IOException failure as is, so callers see network errors
        // unwrapped.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in order: registration_id, then unregistered, then error. A bundle
        // holding both a registration_id and an error yields the id.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // "RST" maps to INSTANCE_ID_RESET. Any other error text becomes the message itself, so
        // "TIMEOUT" yields IOException("TIMEOUT").
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        // None of the three keys is present. The Throwable records the stack in the log before the
        // same failure as a null bundle is thrown.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public final void onBackButtonClickable() {
        VastInterstitialActivity.OooO0o0((VastInterstitialActivity) this.OooO0oO);
    }
}

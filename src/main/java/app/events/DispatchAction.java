/*
 * Wraps one target object and reinterprets it per interface method: each method casts target to
 * the type it expects, so an instance only works through the method that matches what it was built
 * with. apply clears the dropped-event table and stamps the metrics upload time from the store's
 * clock. invoke forwards an analytics event time and listener. accept fills a discount screen's
 * two texts from a purchase type. call shows a permission dialog. a forwards an ad object and logs
 * failures.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.o000OO0O_2;
import com.ironsource.q5;
import com.ironsource.sdk.controller.v;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.u5;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.binding.ScrollDetailBinding;
import io.reactivex.rxjava3.functions.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.Objects;

public final class DispatchAction implements Callbacks.DbListener, u5, Action0, Consumer, ListenerSet.Event {

    public final Object target;

    public DispatchAction( Object target ) {this.target = target;}

    // ── DbListener (apply) ───────────────────────────────────────────────

    @Override
    public Object apply( Object input ) {
        final Callbacks store = (Callbacks) this.target;
        final SQLiteDatabase db = (SQLiteDatabase) input;
        // A null target fails here, before either statement touches the database. The delete runs
        // first, then the update, with the clock value concatenated into the SQL; a time of 1700
        // gives last_metrics_upload_ms=1700.
        Objects.requireNonNull(store);

        // Truncate the dropped-event log table
        db.compileStatement("DELETE FROM log_event_dropped").execute();

        // Update the last-upload timestamp for the metrics channel
        db.compileStatement(
                "UPDATE global_log_event_state SET last_metrics_upload_ms="
                        + store.clock.getTime()).execute();

        // The work has no result value, so callers of apply receive null.
        return null;
    }

    // ── ListenerSet.Event (invoke) ────────────────────────────────────────

    @Override
    public void invoke( Object listener ) {
        DefaultAnalyticsCollector.OooO00o(
                (AnalyticsListener.EventTime) this.target, (AnalyticsListener) listener);
    }

    // ── Consumer (accept) ─────────────────────────────────────────────────

    @Override
    public void accept( Object input ) {
        final DiscountSubscribeActivity discountSubscribeActivity = (DiscountSubscribeActivity) this.target;
        final Long purchaseType = (Long) input;
        int k = DiscountSubscribeActivity.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(discountSubscribeActivity, "this$0");
        // This throws if the emitted Long is null, before either o000OO0O_2 lookup runs. Both
        // texts come from the same purchaseType.
        Intrinsics.checkNotNullExpressionValue(purchaseType, "it");
        String buttonText = o000OO0O_2.OooO0OO(purchaseType);
        String priceText = o000OO0O_2.OooO0Oo(purchaseType);
        // binding is read from the activity before each setText. If it is null,
        // throwUninitializedProperty throws, so the throw null that follows is not reached in
        // practice.
        ScrollDetailBinding binding = discountSubscribeActivity.binding;
        if( binding == null ) {
            Intrinsics.throwUninitializedProperty("binding");

            throw null;
        }else {
            binding.titleText.setText(buttonText);
        }

        binding = discountSubscribeActivity.binding;
        if( binding == null ) {
            Intrinsics.throwUninitializedProperty("binding");

            throw null;
        }else {
            binding.bodyText.setText(priceText);
        }
    }

    // ── Action0 (call) ────────────────────────────────────────────────────

    @Override
    public void call() {
        ((PermissionBottomDialog) this.target).show();
    }

    // ── u5 (a) ──────────────────────────────────────────────────────

    @Override
    public void a( q5 adWrapper ) {
        final v self = (v) this.target;
        Objects.requireNonNull(self);
        // Any exception from forwarding the ad object is caught and logged under the target's OooO
        // tag with a handleLoadAd prefix, so it does not propagate to the caller.
        try {
            self.Oooo.a(adWrapper);

        }catch( Exception e ) {
            Logger.e(self.OooO, "handleLoadAd: " + e);
        }
    }
}

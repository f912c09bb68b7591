/*
 * Bundles several callback roles into one class whose integer kind, fixed at construction, chooses
 * which type a bundle is restored as. The five shared instances cover kinds 0 through 4. The
 * one-argument callback saves a Boolean flag to the shared preferences, while the other two
 * callbacks do nothing.
 */
package com.google.firebase.components;

import android.os.Bundle;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.StreamKey;
import io.bidmachine.media3.common.ThumbRating;

import java.util.Objects;

import deferred.DeferredProvider.EventListener;
import deferred.ValueSupplier;
import app.background2.PrefsManager;

public final class o0OoOo0_2 implements EventListener, Action0, Action1, Bundleable.Creator {
    public static final o0OoOo0_2 OooO0oo = new o0OoOo0_2(0);
    public static final o0OoOo0_2 OooO = new o0OoOo0_2(1);
    public static final o0OoOo0_2 OooOO0 = new o0OoOo0_2(2);
    public static final o0OoOo0_2 OooOO0O = new o0OoOo0_2(3);
    public static final o0OoOo0_2 OooOO0o = new o0OoOo0_2(4);

    /**
     * Set once in the constructor and read only by fromBundle.
     */
    public final int OooO0oO;

    public o0OoOo0_2(int kind) {
        this.OooO0oO = kind;
    }

    @Override
    public void onAvailable(ValueSupplier valueSupplier) {
    }

    @Override // Action0
    public void call() {
    }

    @Override // Action1
    public void call(Object obj) {
        // A non-Boolean argument makes this cast throw ClassCastException. A null argument passes
        // the cast but fails the null check below, so nothing is written.
        Boolean bool = (Boolean) obj;
        PrefsManager prefs = PrefsManager.getInstance();
        Objects.requireNonNull(bool);
        prefs.putBoolean("KEY_IS_PURCHAE_SUB", bool);
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 3 restores a StreamKey. Every other kind, including any value outside 0 to 4,
        // restores a ThumbRating.
        switch (OooO0oO) {
            case 3:
                return StreamKey.fromBundle(bundle);
            default:
                return ThumbRating.fromBundle(bundle);
        }
    }
}

/*
 * Holds three captured objects and serves as one of two callbacks, depending on which interface
 * calls it. As a p.a_2 event, invoke forwards the three captures plus the event target to
 * a_2.OooOooo. As an Action1, call treats the captures as a RingListAdapter and two image views,
 * and resets their visibility after a failed download.
 */
package com.applovin.exoplayer2.a;

import android.view.View;
import android.widget.ImageView;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.util.Objects;

import app.ring.ui2.RingListAdapter;
import app.background2.ToastUtils;

public final class o000000O_2 implements p.a_2, Action1 {

    /**
     * The same three fields are cast differently by each role: b.a_2, j and m for invoke; the
     * adapter and two ImageViews for call.
     */
    public final Object OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public o000000O_2(Object first, Object second, Object third) {
        this.OooO0oO = first;
        this.OooO0oo = second;
        this.OooO = third;
    }

    @Override
    public final void invoke(Object obj) {
        // A capture whose type does not match the role throws ClassCastException here, not at
        // construction.
        a_2.OooOooo(
                (b.a_2) this.OooO0oO,
                (j) this.OooO0oo,
                (m) this.OooO,
                (b) obj);
    }

    // Download failure: restores the first image, hides the second and shows a toast.
    @Override
    public final void call(Object obj) {
        RingListAdapter ringListAdapter = (RingListAdapter)
                this.OooO0oO;
        ImageView imageView = (ImageView)
                this.OooO0oo;
        ImageView imageView2 = (ImageView)
                this.OooO;
        Exception exc =
                (Exception)
                        obj;
        // A null adapter throws before any view changes, so both images keep their current
        // visibility in that case.
        Objects.requireNonNull(ringListAdapter);
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        // The adapter's activity field is the toast context, and the message text is fixed.
        ToastUtils.showCustomToast(ringListAdapter.activity, "Download " +
                "failed", false);
    }
}

/*
 * Same shape as the adapter-based failure callback, but captures a RingDownloadClickListener
 * instead. invoke forwards the captures as b.a_2, j and m to a_2.Oooo00O. call uses the listener
 * and two image views to show the first image, hide the second and report the failure.
 */
package com.applovin.exoplayer2.a;

import android.view.View;
import android.widget.ImageView;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.util.Objects;

import app.ring.ui.RingDownloadClickListener;
import app.background2.ToastUtils;

public final class o000000_2 implements p.a_2, Action1 {
    public final Object OooO0oO;
    public final Object OooO0oo;
    /**
     * Roles depend on the interface: b.a_2, j and m for invoke; the click listener, then two
     * ImageViews, for call.
     */
    public final Object OooO;

    public o000000_2(Object first, Object second, Object third) {
        this.OooO0oO = first;
        this.OooO0oo = second;
        this.OooO = third;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.Oooo00O(
                (b.a_2) this.OooO0oO,
                (j) this.OooO0oo,
                (m) this.OooO,
                (b) obj);
    }

    // Download failure: restores the first image, hides the second and shows a toast.
    @Override
    public final void call(Object obj) {
        RingDownloadClickListener ringDownloadClickListener = (RingDownloadClickListener)
                this.OooO0oO;
        ImageView imageView = (ImageView)
                this.OooO0oo;
        ImageView imageView2 = (ImageView)
                this.OooO;
        Exception exc =
                (Exception)
                        obj;
        // Throws before touching the views if the listener capture is null.
        Objects.requireNonNull(ringDownloadClickListener);
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        // Reaches the toast context through two hops, listener.adapter.activity, so a null adapter
        // throws after the visibility changes have already been applied.
        ToastUtils.showCustomToast(ringDownloadClickListener.adapter.activity, "Download failed", false);
    }
}

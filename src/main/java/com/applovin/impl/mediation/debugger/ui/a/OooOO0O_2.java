/*
 * Holds three untyped values and serves two unrelated callbacks, each of which casts the values to
 * the types it needs when it runs. call() reads them as a wallpaper adapter, a wallpaper and a
 * Glide target, then starts an asynchronous bitmap load into that target unless the adapter's
 * activity is already destroyed. onActivityCreated passes them, with the new activity, to a static
 * method of c.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import com.bumptech.glide.request.target.CustomTarget;

import android.app.Activity;

import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

public final class OooOO0O_2 implements com.applovin.impl.sdk.utils.b.a_2, Action0 {
    /**
     * Set once in the constructor and never changed. A value of the wrong type fails with
     * ClassCastException only when a callback runs, not at construction.
     */
    public final Object OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public OooOO0O_2(Object obj, Object obj2, Object obj3) {
        this.OooO0oO = obj;
        this.OooO0oo = obj2;
        this.OooO = obj3;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // These casts sit outside the try block, so a ClassCastException here reaches the caller
        // instead of being printed.
        PreviewActivity.WallPaperAdapter adapter = (PreviewActivity.WallPaperAdapter) this.OooO0oO;
        WallPaper paper = (WallPaper) this.OooO0oo;
        CustomTarget listener = (CustomTarget) this.OooO;
        // Skip loading the wallpaper image once the activity is gone
        if (!adapter.activity.isDestroyed()) {
            try {
                // Glide.with(activity) ties the request to that activity's lifecycle, so the load
                // is cleared when the activity stops or is destroyed.
                RequestBuilder request = Glide.with(adapter.activity).asBitmap();
                // PREFER_RGB_565 uses 2 bytes per pixel instead of 4, so a 1080x1920 image takes
                // about 4.1 MB (1080*1920*2) rather than 8.3 MB. centerCrop fills the target and
                // trims the overflow.
                request = request.load(paper.getConImage());
                ((RequestBuilder) ((RequestBuilder) request.format(DecodeFormat.PREFER_RGB_565)).centerCrop()).into(listener);
            } catch (Exception e) {
                // Only exceptions thrown while building or starting the request are swallowed
                // here. Failures of the asynchronous load itself go to the target's onLoadFailed.
                e.printStackTrace();
            }
        }
    }

    @Override // com.applovin.impl.sdk.utils.b.a_2
    public final void onActivityCreated(Activity activity) {
        // The activity is cast to MaxDebuggerAdUnitDetailActivity, so this callback must only fire
        // for that activity type.
        c.OooO0OO((com.applovin.impl.mediation.debugger.b.a.a_2) this.OooO0oO, (com.applovin.impl.mediation.debugger.ui.d.a_2) this.OooO0oo, (o) this.OooO, (MaxDebuggerAdUnitDetailActivity) activity);
    }
}

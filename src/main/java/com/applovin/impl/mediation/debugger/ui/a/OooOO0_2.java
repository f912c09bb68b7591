/*
 * Stores three untyped values for two callbacks that cast them when they run. call() treats them
 * as an adapter, a wallpaper and a Glide target, and loads the wallpaper's image as an RGB_565,
 * center-cropped bitmap into the target while the activity is alive. onActivityCreated passes the
 * values and the created activity to a static method of c. The load code matches the three-value
 * holder in the same package, except that it has no exception handling.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import com.bumptech.glide.request.target.CustomTarget;

import android.app.Activity;

import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

public final class OooOO0_2 implements com.applovin.impl.sdk.utils.b.a_2, Action0 {
    /**
     * Assigned only in the constructor. Each callback gives these fields its own types, so the
     * same instance is only useful for the callback its arguments were built for.
     */
    public final Object OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public OooOO0_2(Object obj, Object obj2, Object obj3) {
        this.OooO0oO = obj;
        this.OooO0oo = obj2;
        this.OooO = obj3;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // All three casts run before the destroyed check, so wrong types fail even when no load
        // would start.
        PreviewActivity.WallPaperAdapter adapter = (PreviewActivity.WallPaperAdapter) this.OooO0oO;
        WallPaper paper = (WallPaper) this.OooO0oo;
        CustomTarget listener = (CustomTarget) this.OooO;
        // A destroyed activity gets no load. There is no catch here, so any other exception from
        // building the request propagates to the caller of call().
        if (adapter.activity.isDestroyed()) {
            return;
        }
        // The request is bound to the activity's lifecycle, and Glide drops it if the activity is
        // destroyed later.
        RequestBuilder request = Glide.with(adapter.activity).asBitmap();
        // The value from getConImage is the load model. A 1080x1920 image decoded as RGB_565 needs
        // about 4.1 MB instead of about 8.3 MB as ARGB_8888.
        request = request.load(paper.getConImage());
        ((RequestBuilder) ((RequestBuilder) request.format(DecodeFormat.PREFER_RGB_565)).centerCrop()).into(listener);
    }

    @Override // com.applovin.impl.sdk.utils.b.a_2
    public final void onActivityCreated(Activity activity) {
        // The created activity must be a MaxDebuggerWaterfallKeywordsActivity, or this cast
        // throws.
        c.OooO0O0((com.applovin.impl.mediation.debugger.b.a.a_2) this.OooO0oO, (com.applovin.impl.mediation.debugger.ui.d.a_2) this.OooO0oo, (o) this.OooO, (MaxDebuggerWaterfallKeywordsActivity) activity);
    }
}

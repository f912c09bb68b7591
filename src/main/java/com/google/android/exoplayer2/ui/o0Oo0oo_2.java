package com.google.android.exoplayer2.ui;

import android.text.TextUtils;

import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.quarolor.fantasy.today.statistics.platform.banner.BannerMintegral;
import com.quarolor.fantasy.today.statistics.platform.banner.MintegralBannerListener;

/**
 * Runnable; kind selects the behaviour and fixes the type target must have.
 */
public final class o0Oo0oo_2 implements Runnable {
    public final int kind;
    public final Object target;

    public o0Oo0oo_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // BannerMintegral's load, run on the UI thread because it creates a view.
                BannerMintegral banner = (BannerMintegral) this.target;
                // Without a unit id nothing can load; the request is logged as failed, as the
                // other banners do.
                if (TextUtils.isEmpty(banner.adid)) {
                    banner.loader.logEvent(banner.request);
                    return;
                }
                // The request tag is the placement id, as for the Mintegral rewarded ad. The size
                // matches the container MintegralBannerListener builds: 320x50 dp for a large
                // banner, 300x250 dp otherwise.
                String placementId = banner.request.getTag() == null ? "" : banner.request.getTag();
                MBBannerView bannerView = new MBBannerView(banner.loader.getContext());
                bannerView.init(new BannerSize(banner.isLargeBanner() ? BannerSize.STANDARD_TYPE : BannerSize.MEDIUM_TYPE, 0, 0), placementId, banner.adid);
                bannerView.setBannerAdListener(new MintegralBannerListener(banner));
                // Stored before load, since the listener reads it back when the load succeeds.
                banner.bannerView = bannerView;
                bannerView.load();
                return;
            }
        }
    }
}

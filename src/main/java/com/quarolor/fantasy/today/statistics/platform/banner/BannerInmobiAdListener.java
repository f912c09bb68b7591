/*
 * Turns InMobi banner callbacks into reports, callback calls and lifecycle steps on the
 * BannerInmobi that owns it. Clicks and first impressions go to EventReporter and to the request's
 * log callback. A successful load either wraps the banner in a sized container and hands it over,
 * or puts it back into a container that is still attached. A failed load tears the owner down and
 * may call the loader's logEvent. Dismissal calls the callback's onAdClose, and the remaining
 * callbacks only call super and L.log; all state read or written lives on the owner.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import java.util.Map;

import app.tasks.ServiceTaskRunnable;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class BannerInmobiAdListener extends BannerAdEventListener {
    public final BannerInmobi owner;

    public BannerInmobiAdListener(BannerInmobi bannerInmobi) {
        this.owner = bannerInmobi;
    }

    @Override
    public final void onAdClicked(@NonNull InMobiBanner inMobiBanner, Map map) {
        super.onAdClicked(inMobiBanner, map);
        L.log(LabelFormatter.decode(-46495009175129L));
        EventReporter.report(owner.activity, owner.senseName, LabelFormatter.decode(-46572318586457L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);
        // The log callback is optional, and each use of it in this listener checks it for null
        // first.
        if (owner.request.getLogCallback() != null) {
            owner.request.getLogCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
        }

        // Delayed follow-up task on the main thread after the click
        try {
            (new Handler(Looper.getMainLooper())).postDelayed(new ServiceTaskRunnable(this, 2), 1500);
        } catch (Exception e) {
            // A failure to post is only printed, so the click report and callback above still
            // stand.
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdDismissed(@NonNull InMobiBanner inMobiBanner) {
        super.onAdDismissed(inMobiBanner);
        L.log(LabelFormatter.decode(-45687555323481L));

        if (owner.request.getLogCallback() != null) {
            // Unlike the click and show callbacks, onAdClose also receives the owner object
            // itself.
            owner.request.getLogCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onAdDisplayed(@NonNull InMobiBanner inMobiBanner) {
        super.onAdDisplayed(inMobiBanner);
        L.log(LabelFormatter.decode(-45567296239193L));
    }

    @Override
    public final void onAdFetchFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
        L.log(LabelFormatter.decode(-45438447220313L));
    }

    @Override
    public final void onAdFetchSuccessful(@NonNull InMobiBanner inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
        super.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
        L.log(LabelFormatter.decode(-46099872183897L));
    }

    @Override
    public final void onAdImpression(@NonNull InMobiBanner inMobiBanner) {
        super.onAdImpression(inMobiBanner);
        L.log(LabelFormatter.decode(-46937390806617L));

        // Impressions that arrive after the host activity is destroyed only pass the activity's
        // class name to L.log and are otherwise ignored, so hasImpressed stays false.
        if (owner.activity.isDestroyed()) {
            L.log(owner.activity.getClass().getName() + LabelFormatter.decode(-47023290152537L));
            return;
        }

        // hasImpressed makes the report and onAdShow fire only for the first impression on this
        // owner. Later impressions only reach the L.log call above.
        if (!owner.hasImpressed) {
            owner.hasImpressed = true;
            EventReporter.report(owner.activity, owner.senseName, LabelFormatter.decode(-47053354923609L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);
            if (owner.request.getLogCallback() != null) {
                owner.request.getLogCallback().onAdShow(owner.adsStatus, owner.senseName, owner.adid);
            }
        }
    }

    @Override
    public final void onAdLoadFailed(@NonNull InMobiBanner adView, @NonNull InMobiAdRequestStatus adRequestStatus) {
        super.onAdLoadFailed(adView, adRequestStatus);
        L.log(LabelFormatter.decode(-46404814861913L) + adRequestStatus.getMessage());

        // onDestroy runs first, so the view is released and the timeout cancelled whatever the
        // check below decides.
        owner.onDestroy();
        // logEvent is skipped when the timeout already fired or an impression was counted. For
        // example, a failure arriving after an impression (hasImpressed true) does not call
        // logEvent.
        if (!owner.timedOut && !owner.hasImpressed) {
            try {
                owner.loader.logEvent(owner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull InMobiBanner adView, @NonNull AdMetaInfo adMetaInfo) {
        InMobiBanner inMobiBanner = adView;
        super.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
        L.log(LabelFormatter.decode(-46245901071961L));

        // A load that lands after the activity or owner is gone, or after the timeout, is
        // discarded by destroying the owner and returning, so no late view is handed out.
        if (owner.activity.isDestroyed() || owner.destroyed || owner.timedOut) {
            owner.onDestroy();
            L.log(LabelFormatter.decode(-46331800417881L));
            return;
        }

        // The banner is detached from any parent first, because a view can have only one parent
        // and must be free before it is added to another container.
        ViewGroup bannerContainer = null;
        if (inMobiBanner.getParent() != null) {
            bannerContainer = (ViewGroup) inMobiBanner.getParent();
            bannerContainer.removeView(inMobiBanner);
        }

        // No parent, or a parent no longer in a window, is treated as a fresh result. A parent
        // still attached gets the same banner back, and the callback is not called again.
        if (bannerContainer == null || !bannerContainer.isAttachedToWindow()) {
            // Large banners get 320x50 dp and others get 300x250 dp, converted to pixels by screen
            // density. At density 2.0 a large banner becomes 640x100 px, with any fraction dropped
            // by the int cast.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    owner.isLargeBanner() ? 320 : 300,
                    owner.activity.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    owner.isLargeBanner() ? 50 : 250,
                    owner.activity.getResources().getDisplayMetrics());
            LinearLayout customView = new LinearLayout(owner.loader.getContext());
            customView.setOrientation(LinearLayout.VERTICAL);
            customView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            customView.setGravity(Gravity.CENTER_HORIZONTAL);
            customView.addView(inMobiBanner);
            // The tag lets whoever holds the wrapper get back to the InMobiBanner inside it.
            customView.setTag(inMobiBanner);
            // These two steps run only on this fresh-result branch; the re-parent branch leaves
            // loadFinished and the timeout as they are.
            owner.loadFinished = true;
            owner.cancelTimeout();

            if (owner.request.getLogCallback() != null) {
                owner.request.getLogCallback().onAdLoadWithAdid(owner, customView, owner.adsStatus, owner.senseName, owner.adid);
            }
        } else {
            // Re-adding appends the banner as the container's last child.
            bannerContainer.addView(inMobiBanner);
        }
    }

    @Override
    public final void onRequestPayloadCreated(byte[] bArr) {
        super.onRequestPayloadCreated(bArr);
        L.log(LabelFormatter.decode(-46580908521049L));
    }

    @Override
    public final void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        L.log(LabelFormatter.decode(-46744117278297L));
    }

    @Override
    public final void onRewardsUnlocked(@NonNull InMobiBanner inMobiBanner, Map<Object, Object> map) {
        super.onRewardsUnlocked(inMobiBanner, map);
        L.log(LabelFormatter.decode(-45962433230425L));
    }

    @Override
    public final void onUserLeftApplication(@NonNull InMobiBanner inMobiBanner) {
        super.onUserLeftApplication(inMobiBanner);
        L.log(LabelFormatter.decode(-45807814407769L));
    }
}

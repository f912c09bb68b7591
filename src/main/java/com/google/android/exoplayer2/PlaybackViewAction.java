/*
 * Another multi-purpose callback holding a target and a kind, where each interface method casts
 * target to its own expected type. invoke and onAdRevenuePaid branch on kind, while accept,
 * execute and releaseOutputBuffer ignore it. The revenue handler serves two banner classes: kind 1
 * for one BannerMax, and any other kind for the statistics BannerMax. Each reports its shown event
 * once per banner, guarded by a flag kept on the banner.
 */
package com.google.android.exoplayer2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.quarolor.fantasy.today.adplatform.banner.BannerMax;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.decoder.DecoderOutputBuffer;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.utils.BMError;

import java.util.Objects;

import adcache.AdRequestCallback;
import adcache.ImpressionReporter;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import kotlin.jvm.internal.Intrinsics;
import io.bidmachine.media3.decoder.SimpleDecoder;

import ads.stats.report.EventReporter;
import app.strings.LabelFormatter;
import app.strings.StringLookup;

public final class PlaybackViewAction
    implements com.google.android.exoplayer2.util.ListenerSet.Event, MaxAdRevenueListener, Executable, ListenerSet.Event, Consumer, DecoderOutputBuffer.Owner
{
    public PlaybackViewAction(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void accept(Object obj)
    {
        // Target must be an Exception and the argument a DRM event dispatcher, or the casts throw.
        DefaultDrmSession.OooO0O0((Exception)target, (DrmSessionEventListener.EventDispatcher)obj);
    }

    @Override
    public final void execute(Object obj)
    {
        io.bidmachine.OooO0O0_2.OooO0o_2.OooO00o((BMError)target, (AdProcessCallback)obj);
    }

    @Override
    public final void invoke(Object obj)
    {
        switch (kind)
        {
        // Kind 0 passes the source's OooOoo0 field to the listener; any other kind dispatches the
        // SimpleBasePlayer state instead.
        case 0:
            o00000O_2 source = (o00000O_2)target;
            ((Player.OooO0O0_2)obj).OooO0OO(source.OooOoo0);
            return;

        default:
            SimpleBasePlayer.OooOoo((SimpleBasePlayer.State)target, (io.bidmachine.media3.common.Player.Listener)obj);
            return;
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxad)
    {
        switch (kind)
        {
        case 1:
        {
            BannerMax bannermax = (BannerMax)target;
            Intrinsics.checkNotNullParameter(bannermax, StringLookup.lookup(-165364716530917L));
            (new StringBuilder()).append(StringLookup.lookup(-165317471890661L)).append(maxad.getRevenue());
            AdPlatform adplatform = AdState.holder.get().platform;
            if (adplatform != null)
            {
                adplatform.isDebug();
            }
            // A destroyed activity stops all reporting for this callback, including
            // ImpressionReporter.
            if (bannermax.getActivity().isDestroyed())
            {
                (new StringBuilder()).append(bannermax.getActivity().getClass()).append(StringLookup.lookup(-165210097708261L));
                AdPlatform currentplatform = AdState.holder.get().platform;
                if (currentplatform != null)
                {
                    currentplatform.isDebug();
                }
            } else
            {
                // revenue is reported only once per banner
                if (!bannermax.isFirstShow())
                {
                    // The flag is set before reporting, so a later revenue callback skips the
                    // event, the shown callback and the count increment, yet still reaches
                    // ImpressionReporter.
                    bannermax.setFirstShow(true);
                    EventReporter.report(bannermax.getActivity(), bannermax.getPage(), StringLookup.lookup(-165231572544741L), (new StringBuilder()).append(PlatformName.getName(bannermax.getAdsStatus().name)).append("-").append(maxad.getNetworkName()).toString(), PlatformType.getName(bannermax.getAdsStatus().type), bannermax.getAdid(), String.valueOf(maxad.getRevenue()));
                    AdRequestCallback reporter = bannermax.getRequest().callback;
                    if (reporter != null)
                    {
                        bannermax.getAdsStatus();
                        String page = bannermax.getPage();
                        bannermax.getAdid();
                        reporter.onAdShown(page);
                    }
                    bannermax.getRequest().incrementCount();
                }
                // Runs on every revenue callback while the activity is alive, not just the first.
                ImpressionReporter.report(maxad);
            }
            return;
        }

        default:
        {
            com.quarolor.fantasy.today.statistics.platform.banner.BannerMax banner = (com.quarolor.fantasy.today.statistics.platform.banner.BannerMax)target;
            // Throws on a null target before any statistics call is made.
            Objects.requireNonNull(banner);
            // Revenue reaches the statistics API even when the activity is destroyed, because this
            // call comes before that check.
            StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxad);
            double d1 = maxad.getRevenue();
            L.log((new StringBuilder()).append(LabelFormatter.formatValue(-37192110011993L)).append(d1).toString());
            if (banner.activity.isDestroyed())
            {
                L.log((new StringBuilder()).append(banner.activity.getClass().getName()).append(LabelFormatter.formatValue(-37320959030873L)).toString());
                return;
            }
            // The first callback sets skipEventLog and logs; later callbacks skip every step
            // below.
            if (!banner.skipEventLog)
            {
                banner.skipEventLog = true;
                // Large banners and other banners are logged under different labels.
                if (banner.isLargeBanner())
                {
                    StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-37351023801945L), banner.senseName, LabelFormatter.formatValue(-37376793605721L));
                } else
                {
                    StatManager.getInstance().getStatisticsApi().saveLog(LabelFormatter.formatValue(-37428333213273L), banner.senseName, LabelFormatter.formatValue(-37454103017049L));
                }
                EventReporter.report(banner.loader.getContext(), banner.senseName, LabelFormatter.formatValue(-37497052690009L), (new StringBuilder()).append(PlatformName.getName(banner.adsStatus.name)).append(LabelFormatter.formatValue(-37505642624601L)).append(maxad.getNetworkName()).toString(), PlatformType.getName(banner.adsStatus.type), banner.adid, String.valueOf(d1));
                // The log callback is optional; without it only the saved log and the reported
                // event happen.
                if (banner.request.getLogCallback() != null)
                {
                    banner.request.getLogCallback().onAdShow(banner.adsStatus, banner.senseName, banner.adid);
                }
            }
            return;
        }
        }
    }

    /**
     * Target must be the SimpleDecoder that handed the buffer out, or the cast
     * throws.
     */
    @Override
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderoutputbuffer)
    {
        ((SimpleDecoder)target).releaseOutputBuffer(decoderoutputbuffer);
    }

    /**
     * Chooses the branch in invoke and in onAdRevenuePaid.
     */
    public final int kind;
    /**
     * The object that each callback method casts to the type it needs.
     */
    public final Object target;
}

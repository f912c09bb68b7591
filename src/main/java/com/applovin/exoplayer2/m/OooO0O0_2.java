/*
 * Routes callbacks from several interfaces to one stored target object. Each method casts that
 * target to its own type, so an instance serves only the method that matches what it was built
 * with; any other method throws ClassCastException. The methods handle a loaded page of rings,
 * deferred festival price loading, a paid native ad's revenue and reporting, listener iteration,
 * and display changes. Some of them first check that the owning activity or fragment is not
 * destroyed.
 */
package com.applovin.exoplayer2.m;

import android.view.Display;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.utils.action.MiddleAction0;
import com.quarolor.fantasy.today.repository.beans.ResponseMainPage;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.adplatform.nativead.NativeMax;
import com.quarolor.fantasy.today.statistics.utils.L;

import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;

import java.util.HashMap;
import java.util.Objects;

import app.background2.CategoryCache;

import io.reactivex.rxjava3.functions.Consumer;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.news.NewsAdapter;

import ads.stats.report.EventReporter;

import app.dao.RingRepository;

import app.ringtone.category.RingListFragment;

import app.strings.LabelFormatter;

public final class OooO0O0_2 implements m.b.a_2,
        MiddleAction0,
        MaxAdRevenueListener,
        NewsAdapter.ActivityHost,
        Consumer,
        ListenerSet.IterationFinishedEvent {
    /**
     * The single target whose runtime type decides which callback may be used.
     */
    public final Object OooO0oO;

    public OooO0O0_2(Object target) {
        this.OooO0oO = target;
    }

    @Override
    public void accept(Object value) {
        RingListFragment fragment = (RingListFragment) OooO0oO;
        ResponseMainPage response = (ResponseMainPage) value;
        int i = RingListFragment.INITIAL_VALUE;
        // A destroyed fragment returns before anything changes. The page count, the list and the
        // cache stay untouched, and loadMoreComplete is not called either.
        if (fragment.destroyed) {
            return;
        }
        // The page is incremented before caching, so the cache gets the new count. For example,
        // after the first response currentPage goes from 0 to 1, and 1 is stored.
        fragment.currentPage++;
        fragment.rings.addAll(response.rings);
        // The new rings are merged first and then the whole list is re-sorted, so the cached order
        // matches the full list.
        RingRepository.sortRingsBySort(fragment.rings);
        // An empty list is never cached, but load-more is still marked complete.
        if (fragment.rings.size() > 0) {
            CategoryCache.cacheCategory(fragment.rings,
                    fragment.currentPage,
                    response.totalNumber,
                    -1L);
        }
        BaseLoadMoreModule loadMore = fragment.ringAdapter.getLoadMoreModule();
        loadMore.loadMoreComplete();
    }

    @Override
    public void call() {
        FestivalActivity activity = (FestivalActivity) OooO0oO;
        int i = FestivalActivity.DEFAULT_MODE;
        if (activity.isDestroyed()) {
            return;
        }
        activity.loadFestivalPrices();
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        NativeMax max = (NativeMax) OooO0oO;
        HashMap map = NativeMax.adCache;
        // A null target throws here, before any revenue is reported.
        Objects.requireNonNull(max);
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(maxAd);
        double revenue = maxAd.getRevenue();
        L.log(LabelFormatter.formatValue(-31166270895705L) + revenue);
        // The ad id is removed from the cache before the destroyed check, so the entry goes even
        // when the rest of the reporting is skipped.
        NativeMax.adCache.remove(max.getAdid());

        // A destroyed host activity ends the handler here, with no saved log, no EventReporter
        // event and no onAdShown callback.
        if (max.getActivity().isDestroyed()) {
            L.log(max.getActivity().getClass().getName() + LabelFormatter.formatValue(-31290824947289L));
            return;
        }

        StatManager.getInstance()
                .getStatisticsApi()
                .saveLog(LabelFormatter.formatValue(-31320889718361L),
                        max.getPage(),
                        LabelFormatter.formatValue(-31346659522137L));
        // The event combines the platform name with the ad's network name and the platform type
        // with the request's layout style. It also passes the ad id and the revenue as text.
        EventReporter.report(max.getActivity(),
                max.getPage(),
                LabelFormatter.formatValue(-31398199129689L),
                PlatformName.getName(max.getAdsStatus().name) +
                        LabelFormatter.formatValue(-31406789064281L) +
                        maxAd.getNetworkName(),
                PlatformType.getName(max.getAdsStatus().type) +
                        LabelFormatter.formatValue(-31415378998873L) +
                        max.getRequest().layoutStyle,
                max.getAdid(),
                String.valueOf(revenue));
        // The request callback is optional. When it is null, only the show notification is skipped.
        if (max.getRequest().callback != null) {
            max.getRequest().callback.onAdShown(max.getPage());
        }
    }

    @Override
    public void invoke(Object invocation, FlagSet flagSet) {
        // Passes the target and the listener being iterated, together with the flag set, to
        // o00000O0_2.OooO0O0.
        o00000O0_2.OooO0O0((o00000O0_2) OooO0oO, (Player.Listener) invocation, flagSet);
    }

    @Override
    public void onDefaultDisplayChanged(Display defaultDisplay) {
        // Forwards the new default display, along with the target, to m.OooO00o.
        m.OooO00o((m) OooO0oO, defaultDisplay);
    }
}

/*
 * Each instance holds one target object and is registered as whichever listener interface matches
 * that target. Every interface method casts the target to the one type it expects, so an instance
 * works only through the method that fits the object it was built with; any other call fails with
 * a ClassCastException. The methods have no shared state beyond the target. They return a pooled
 * item, apply a first page of rings to a list fragment, and log database rows as dropped events.
 * They also handle a purchase check, report a paid ad impression, store a weekly price, and hand a
 * config fetch response on as a finished task.
 */
package com.github.dranorix.activity;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.github.dranorix.utils.action.MiddleAction1;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.quarolor.fantasy.today.adplatform.full.FullAdmob;
import com.quarolor.fantasy.today.repository.beans.ResponseMainPage;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3BActivity;

import java.util.Objects;

import app.events.Callbacks;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import pool.PoolEntry;

import pooled.ObjectPool;
import pooled.PoolItem;

import app.dao.RingRepository;

import app.background2.CategoryCache;

import app.ringtone.category.RingListFragment;

import strings.StringNav;

import kotlin.jvm.internal.Intrinsics;
import adcache.ImpressionReporter;

import cache.ConfigFetchParam;

import ads.stats.report.EventReporter;

import logging.LogTag;

import io.reactivex.rxjava3.functions.Consumer;
import android.view.View;

public final class AdsCallbacks
        implements MiddleAction1,
                Callbacks.DbListener,
                PoolEntry.PoolListener,
                SuccessContinuation,
                OnPaidEventListener,
                Action0,
                Consumer {
    /**
     * Set once in the constructor. Its runtime type decides which of the interface methods can be
     * called.
     */
    public final Object target;

    /**
     * Puts the entry back into the pool's array under the pool lock. The item is reset, stored at
     * the current size index, size is incremented, and then the pool is told an item came back.
     * Holding the lock across all four steps keeps two concurrent returns from writing the same
     * slot or losing an increment.
     */
    @Override
    public final void onRecycled(PoolEntry poolEntry) {
        ObjectPool objectPool = (ObjectPool) this.target;
        PoolItem poolItem = (PoolItem) poolEntry;
        synchronized (objectPool.lock) {
            poolItem.reset();
            Object[] objArr = objectPool.items;
            int i = objectPool.size;
            objectPool.size = i + 1;
            objArr[i] = poolItem;
            objectPool.onItemReturned();
        }
    }

    /**
     * Applies a freshly loaded first page to the fragment. It resets paging to page 1, derives the
     * last page index from the total, replaces and sorts the rings, caches a non-empty result and
     * shows the list in place of the empty and loading views.
     */
    @Override
    public final void accept(Object obj) {
        RingListFragment ringListFragment = (RingListFragment) this.target;
        ResponseMainPage responseMainPage = (ResponseMainPage) obj;
        int i = RingListFragment.INITIAL_VALUE;
        // The response is dropped once the fragment is destroyed.
        if (!ringListFragment.destroyed) {
            ringListFragment.startPage = 0;
            ringListFragment.currentPage = 1;
            int i2 = responseMainPage.totalNumber;
            int i3 = ringListFragment.pageSize;
            // maxPage is a zero-based last-page index. With a total of 40 and a page size of 20 it
            // is 40/20-1 = 1, and with 45 it is 45/20 = 2. A total of 0 gives max(-1, 0) = 0.
            if (i2 % i3 == 0) {
                ringListFragment.maxPage = Math.max((i2 / i3) - 1, 0);
            } else {
                ringListFragment.maxPage = Math.max(i2 / i3, 0);
            }
            // Clearing before adding makes a reload replace the list rather than append to it.
            // Sorting before caching means the cache stores the sorted order.
            ringListFragment.rings.clear();
            ringListFragment.rings.addAll(responseMainPage.rings);
            RingRepository.sortRingsBySort(ringListFragment.rings);
            // An empty result is not written to the category cache.
            if (ringListFragment.rings.size() > 0) {
                CategoryCache.cacheCategory(
                        ringListFragment.rings,
                        ringListFragment.currentPage,
                        responseMainPage.totalNumber,
                        -1L);
            }
            RecyclerView.Adapter<?> adapter = ringListFragment.ringAdapter;
            // The adapter can be null. In that case only the backing list changes and no refresh
            // is sent.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            ringListFragment.emptyView.setVisibility(View.GONE);
            ringListFragment.recyclerView.setVisibility(View.VISIBLE);
            ringListFragment.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads each remaining cursor row as an int in column 0 and a string in column 1, and records
     * it as dropped for being too old. The cursor is walked to its end and the continuation result
     * is null.
     */
    @Override
    public final Object apply(Object obj) {
        Callbacks callbacks = (Callbacks) this.target;
        Cursor cursor = (Cursor) obj;
        LogTag logTag = Callbacks.LOG_TAG;
        Objects.requireNonNull(callbacks);
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            callbacks.logDropped(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public final void call() {
        SubscribeWeekStyle3BActivity subscribeWeekStyle3BActivity =
                (SubscribeWeekStyle3BActivity) this.target;
        int i = SubscribeWeekStyle3BActivity.DEFAULT_STATE;
        // The purchase is recorded even if the activity is already destroyed.
        subscribeWeekStyle3BActivity.checkPurchase(subscribeWeekStyle3BActivity);
        // The toast and the return to the main screen happen only while the activity is alive and
        // OooO00o_2.OooO00o() returns 3. Otherwise nothing visible follows the purchase check.
        if (!subscribeWeekStyle3BActivity.isDestroyed()) {
            if (androidx.core.graphics.OooO00o_2.OooO00o() == 3L) {
                subscribeWeekStyle3BActivity.showToast(
                        subscribeWeekStyle3BActivity
                                .getResources()
                                .getString(2131886710));
                subscribeWeekStyle3BActivity.exitToMain();
            }
        }
    }

    /**
     * Reports one paid impression. The value arrives in micros and is divided by one million, so
     * 2500000 micros becomes 2.5. It is passed to the impression reporter as is, then sent as a
     * decimal string together with the ad's activity, page, platform name and type, and ad id.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        FullAdmob fullAdmob = (FullAdmob) this.target;
        // A null ad holder or value stops the method with an exception before anything is
        // reported.
        Intrinsics.checkNotNullParameter(fullAdmob, StringNav.nav(-217668828261605L));
        Intrinsics.checkNotNullParameter(adValue, StringNav.nav(-217621583621349L));
        ImpressionReporter.report(adValue);
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        new StringBuilder()
                .append(StringNav.nav(-217574338981093L))
                .append(valueMicros)
                .append(StringNav.nav(-217527094340837L))
                .append(adValue.getCurrencyCode());
        AdState adState = AdState.holder.get();
        AdPlatform adPlatform = adState.platform;
        if (adPlatform != null) {
            adPlatform.isDebug();
        }
        EventReporter.report(
                fullAdmob.getActivity(),
                fullAdmob.getPage(),
                StringNav.nav(-216852784475365L),
                PlatformName.getName(fullAdmob.getAdsStatus().name),
                PlatformType.getName(fullAdmob.getAdsStatus().type),
                fullAdmob.getAdid(),
                String.valueOf(valueMicros));
    }

    /**
     * Stores the received text as the weekly price and redraws the festival views. The argument
     * must be a String or the cast fails.
     */
    @Override
    public final void call(Object obj) {
        FestivalActivity festivalActivity = (FestivalActivity) this.target;
        festivalActivity.weekPrice = (String) obj;
        festivalActivity.updateFestivalViews();
    }

    public AdsCallbacks(Object obj) {
        this.target = obj;
    }

    /**
     * Completes the continuation with an already finished task that holds the fetch response given
     * at construction.
     */
    @Override
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse =
                (ConfigFetchHandler.FetchResponse) this.target;
        ConfigFetchParam configFetchParam = (ConfigFetchParam) obj;
        int[] iArr = ConfigFetchHandler.OooOO0O;
        return Tasks.forResult(fetchResponse);
    }
}

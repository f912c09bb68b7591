/*
 * Runs one of several callbacks on the host object given at construction. The int id picks the
 * call() branch: id 1 may show a toast on a MainActivity, id 3 handles a finished purchase on a
 * SubscribeVideoBActivity, and every other id does the same on a SubscribeVideoBWeekActivity. att
 * must match the class the chosen branch casts to, or a ClassCastException follows. call(Object)
 * ignores id and switches a PlayActivity to the ring at a given index. invoke(Object) also ignores
 * id and passes att and the event to a_2.OooOO0O.
 */
package com.applovin.exoplayer2.dispatch;

import com.quarolor.fantasy.today.R;

import android.content.Intent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.OooO00o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.dispatch.a_2;
import com.applovin.exoplayer2.dispatch.b;
import com.applovin.exoplayer2.l.p;
import com.google.android.material.appbar.AppBarLayout;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoBActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;

import app.analytics.EventLogger;
import app.dao.RingRepository;
import app.play.listeners.ShowPlayerRunnable;

public final class ActivityActionRunner implements p.a_2, Action0, Action1 {
    /**
     * The host that the callbacks act on. It is cast to a different class in each branch and is
     * fixed at construction.
     */
    public final Object att;
    /**
     * Chooses the call() branch. 1 and 3 have their own cases, and any other value, 0 included,
     * goes to the default case.
     */
    public final int id;

    public ActivityActionRunner(Object obj, int i) {
        this.id = i;
        this.att = obj;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        switch (this.id) {
            case 1: {
                MainActivity this$0 = (MainActivity) this.att;
                MainActivity mainActivity = MainActivity.activityInstance;
                // The toast appears only while the activity is alive and OooO00o() returns 3.
                // Otherwise the callback does nothing.
                if (!this$0.isDestroyed() && OooO00o_2.OooO00o() == 3L) {
                    this$0.showToast(this$0.getResources().getString(2131886710));
                }
                return;
            }
            case 3: {
                SubscribeVideoBActivity this$0 = (SubscribeVideoBActivity) this.att;
                int subscribeType = SubscribeVideoBActivity.subscribeType;
                // This is the same gate as id 1. A destroyed activity, or any other OooO00o()
                // result, skips the logging, the toast, the navigation and finish().
                if (!this$0.isDestroyed() && OooO00o_2.OooO00o() == 3L) {
                    // A page outside this list logs no event, but it still gets the toast and
                    // the return to MainActivity.
                    if (this$0.page.equals("start_page")) {
                        EventLogger.logEvent("S_START_SUB_PAYOK");
                    } else if (this$0.page.equals("me_sub")) {
                        EventLogger.logEvent("S_VIP_PAYOK");
                    } else if (this$0.page.equals("wallpaper_sub")) {
                        EventLogger.logEvent("S_WALLPAPER_TOP_PAYOK");
                    } else if (this$0.page.equals("home_sub")) {
                        EventLogger.logEvent("S_RINGTONE_TOP_PAYOK");
                    }
                    this$0.showToast(this$0.getResources().getString(2131886710));
                    try {
                        Intent intent = new Intent(this$0, MainActivity.class);
                        // 603979776 is FLAG_ACTIVITY_SINGLE_TOP (0x20000000) plus
                        // FLAG_ACTIVITY_CLEAR_TOP (0x04000000). An existing MainActivity in the
                        // task is reused and the activities above it are cleared, instead of a new
                        // copy being stacked.
                        intent.setFlags(603979776);
                        this$0.startActivity(intent);
                        this$0.overridePendingTransition(R.anim.page_slide_up_enter, R.anim.page_stay);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this$0.finish();
                }
                return;
            }
            default: {
                SubscribeVideoBWeekActivity this$0 = (SubscribeVideoBWeekActivity) this.att;
                int subscribeType = SubscribeVideoBWeekActivity.subscribeType;
                // Unlike the id 3 branch, the purchase is recorded before the check, so that happens
                // even when nothing else follows.
                this$0.checkPurchase(this$0);
                if (!this$0.isDestroyed() && OooO00o_2.OooO00o() == 3L) {
                    if (this$0.pageKey.equals("start_page")) {
                        EventLogger.logEvent("S_START_SUB_PAYOK");
                    } else if (this$0.pageKey.equals("me_sub")) {
                        EventLogger.logEvent("S_VIP_PAYOK");
                    } else if (this$0.pageKey.equals("wallpaper_sub")) {
                        EventLogger.logEvent("S_WALLPAPER_TOP_PAYOK");
                    } else if (this$0.pageKey.equals("home_sub")) {
                        EventLogger.logEvent("S_RINGTONE_TOP_PAYOK");
                    }
                    this$0.showToast(this$0.getResources().getString(2131886710));
                    try {
                        Intent intent = new Intent(this$0, MainActivity.class);
                        intent.setFlags(603979776);
                        this$0.startActivity(intent);
                        this$0.overridePendingTransition(R.anim.page_slide_up_enter, R.anim.page_stay);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this$0.finish();
                }
                return;
            }
        }
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        PlayActivity this$0 = (PlayActivity) this.att;
        // The argument must be a non-null Integer, because unboxing null throws
        // NullPointerException.
        int intValue = ((Integer) obj).intValue();
        // An index at or past the list size is ignored. A negative index passes this check, and
        // rings.get then throws.
        if (intValue < this$0.ringList.size()) {
            View view = this$0.appBarLayout;
            if (view != null) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior behavior2 = (AppBarLayout.Behavior) behavior;
                    // An offset of 0 returns the app bar to its unscrolled position before the
                    // list content changes.
                    if (behavior2.getTopAndBottomOffset() != 0) {
                        behavior2.setTopAndBottomOffset(0);
                    }
                }
            }
            RecyclerView recyclerView = this$0.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            this$0.toolbarView.setVisibility(View.GONE);
            this$0.progressView.setVisibility(View.VISIBLE);
            // The order matters here: ringList is copied into rings before it is cleared, so
            // currentRing comes from the old list. For example, with five rings and index 2, rings
            // holds those five, currentRing is the third, and ringList is then refilled with the
            // related rings for it.
            this$0.rings.clear();
            this$0.rings.addAll(this$0.ringList);
            this$0.position = intValue;
            this$0.currentRing = this$0.rings.get(intValue);
            this$0.ringList.clear();
            this$0.ringList.addAll(RingRepository.getRelatedRings(this$0.currentRing));
            RecyclerView.Adapter adapter = this$0.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The player is shown 500 ms later through the activity's handler, after the adapter
            // has been told that the data changed.
            this$0.handler.postDelayed(new ShowPlayerRunnable(this$0), 500L);
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.OooOO0O((b.a_2) this.att, (b) obj);
    }
}

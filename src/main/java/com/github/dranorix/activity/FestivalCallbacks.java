/*
 * Holds one target and is used through whichever interface matches it; each method casts the
 * target to a different type. On a failed load it shows a ring list's loading view, and it groups
 * database rows into a map of sets under a long key. It also leaves a subscription screen and
 * closes its dialog, and stores a monthly price on the festival screen.
 */
package com.github.dranorix.activity;

import android.app.Dialog;
import android.database.Cursor;

import com.github.dranorix.utils.action.MiddleAction1;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3BActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.events.Callbacks;

import logging.LogTag;

import io.reactivex.rxjava3.functions.Consumer;

import app.ringtone.category.RingListFragment;
import android.view.View;

public final class FestivalCallbacks implements MiddleAction1, Callbacks.DbListener, Action0, Consumer {
    public final Object target;

    /**
     * After a load error the list and empty views are hidden and the loading view is shown. The
     * error itself is only printed.
     */
    @Override
    public final void accept(Object obj) {
        RingListFragment ringListFragment = (RingListFragment) this.target;
        Throwable th = (Throwable) obj;
        ringListFragment.emptyView.setVisibility(View.GONE);
        ringListFragment.recyclerView.setVisibility(View.GONE);
        ringListFragment.loadingView.setVisibility(View.VISIBLE);
        th.printStackTrace();
    }

    /**
     * Groups rows by the long in column 0: the first row for a key creates its set, and every row
     * adds an entry built from columns 1 and 2. The key is boxed to Long in both get and put, so
     * lookups match the stored keys. The cursor is read to its end and null is returned.
     */
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        LogTag logTag = Callbacks.LOG_TAG;
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(j);
            if (set == null) {
                set = new HashSet();
                map.put(j, set);
            }
            set.add(new Callbacks.DbEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Goes to the main screen first, then dismisses the subscription dialog only if it exists and
     * is still showing. A missing or hidden dialog is left alone.
     */
    @Override
    public final void call() {
        SubscribeWeekStyle3BActivity subscribeWeekStyle3BActivity = (SubscribeWeekStyle3BActivity) this.target;
        int i = SubscribeWeekStyle3BActivity.DEFAULT_STATE;
        subscribeWeekStyle3BActivity.exitToMain();
        Dialog dialog = subscribeWeekStyle3BActivity.subscribeDialog;
        if (dialog != null && dialog.isShowing()) {
            subscribeWeekStyle3BActivity.subscribeDialog.dismiss();
        }
    }

    /**
     * Stores the received text as the monthly price and redraws the festival views. The argument
     * must be a String.
     */
    @Override
    public final void call(Object obj) {
        FestivalActivity festivalActivity = (FestivalActivity) this.target;
        festivalActivity.monthPrice = (String) obj;
        festivalActivity.updateFestivalViews();
    }

    public FestivalCallbacks(Object obj) {
        this.target = obj;
    }
}

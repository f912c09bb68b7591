/*
 * Serves two unrelated roles from the same pair of stored objects. As a ListenerSet event it calls
 * two methods on each AnalyticsListener and ignores the fields. As an Action1 it writes the stored
 * list into the StatRecordStore for the stored Context.
 */
package app.events2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.util.List;

import com.google.android.exoplayer2.util.ListenerSet;
import app.records.StatRecordStore;

public final class ListLoadEvent implements ListenerSet.Event, Action1 {
    public final Object context;
    public final Object list;

    @Override
    public final void invoke(Object item) {
        AnalyticsListener analyticsListener = (AnalyticsListener) item;
        analyticsListener.OoooOO0();
        analyticsListener.OooOoO();
    }

    @Override
    public final void call(Object item) {
        // Any failure, including a wrong cast of context or list, is only printed, so the caller
        // of call never sees an exception.
        try {
            StatRecordStore.getInstance((Context) this.context).insertRecords((List) this.list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For the Action1 role, item must be a Context and item2 a List.
     */
    public ListLoadEvent(Object item, Object item2) {
        this.context = item;
        this.list = item2;
    }
}

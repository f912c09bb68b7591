/*
 * Holds two untyped objects whose meaning depends on which callback runs. As an iteration-finished
 * listener, it treats store as an analytics collector whose event times are read by flag. As a
 * database callback, it treats store as Callbacks and context as an EventQuery, and apply()
 * answers whether any stored event carries that query's context id.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.Objects;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import query.EventQuery;

public final class ContextEventChecker implements Callbacks.DbListener, ListenerSet.IterationFinishedEvent {
    public final Object store;
    public final Object context;

    public ContextEventChecker(Object store, Object context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public void invoke(Object o, FlagSet flags) {
        final var collector = (com.google.android.exoplayer2.analytics.OooO00o_2) this.store;
        final var listener = (AnalyticsListener) o;
        final SparseArray<AnalyticsListener.OooO00o_2> eventTimes = collector.OooOO0O;
        final var events = new SparseArray<AnalyticsListener.OooO00o_2>(flags.size());
        // For every flag in the set, copies the collector's event time into a new array keyed by
        // that flag. requireNonNull throws NullPointerException when a flag has no recorded event
        // time.
        for(var i = 0; i < flags.size(); i++) {
            final var flag = flags.get(i);
            final var eventTime = eventTimes.get(flag);
            Objects.requireNonNull(eventTime);
            events.append(flag, eventTime);
        }
        listener.OooOoo0();
    }

    @Override
    public Object apply(Object $input$) {
        final var store = (Callbacks) this.store;
        final var context = store.queryContextId((SQLiteDatabase) $input$, (EventQuery) this.context);
        // A null context id returns FALSE at once, with no second query. Otherwise the id is bound
        // as a parameter, and LIMIT 1 stops the scan at the first matching events row.
        return context == null ? Boolean.FALSE : (Boolean) Callbacks.readCursor(store.database().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { context.toString() }), com.applovin.exoplayer2.e.e.OooO00o_2.OooO::apply);
    }
}

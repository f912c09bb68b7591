/*
 * Loads up to the configured maximum number of events for a query within one database callback,
 * then attaches each event's rows from event_metadata to its context. Events of the query's own
 * priority are read first, and the remaining slots are filled from the other priorities. The
 * returned list keeps the events in load order, with enriched events replaced in place.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

import transport.EventQuery;

public final class EventMetadataLoader implements Callbacks.DbListener {
    public final Callbacks store;
    public final EventQuery query;

    public EventMetadataLoader(Callbacks store, EventQuery query) {
        this.store = store;
        this.query = query;
    }

    @Override
    public Object apply(Object $input$) {
        final var store = this.store;
        final var query = this.query;
        final var db = (SQLiteDatabase) $input$;
        var events = store.queryEvents(db, query, store.config.getMaxEvents());
        out: {
            // Walks the priorities in declaration order and skips the query's own, since those
            // events were loaded above. For example, with a maximum of 100 and 60 events loaded,
            // the next priority may add up to 40, and once the total reaches 100 the labeled break
            // ends the loop.
            for(final var priority : Priority.values()) {
                if(priority == query.getPriority()) {
                } else {
                    final var remainingCount = store.config.getMaxEvents() - events.size();
                    if(remainingCount <= 0) break out;
                    events.addAll(store.queryEvents(db, query.withPriority(priority), remainingCount));
                }
            }
        }
        final var metadata = new HashMap<Long, Set<Callbacks.DbEntry>>();

        // Builds a comma-separated list of the loaded event ids, so ids 3, 7 and 9 give event_id
        // IN (3,7,9). The ids are numbers, so they are appended unquoted.
        var selection = new StringBuilder("event_id IN (");
        for(var i = 0; i < events.size(); i++) {
            selection.append(events.get(i).getId());
            if(i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // The reader gets the metadata map that the loop below looks up by event id.
        Callbacks.readCursor(db.query("event_metadata", new String[] { "event_id", "name", "value" }, selection.toString(), null, null, null, null), new com.github.dranorix.activity.OooOo_2(metadata));

        final var iterator = events.listIterator();
        // Events with no metadata row are left as loaded. For the rest, iterator.set puts in a new
        // StoredEvent with the same id and query and a rebuilt context, which keeps the list's
        // size and order.
        while(iterator.hasNext()) {
            final var event = iterator.next();
            if(!metadata.containsKey(event.getId())) continue;
            final var contextBuilder = event.getContext().toBuilder();
            for(final var entry : metadata.get(event.getId())) {
                contextBuilder.addMetadata(entry.name, entry.value);
            }
            // Записываем объединенные данные
            iterator.set(new StoredEvent(
                    event.getId(),
                    event.getQuery(),
                    contextBuilder.build()
            ));
        }
        return events;
    }
}

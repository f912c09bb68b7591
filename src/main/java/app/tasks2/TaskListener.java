/*
 * Receives query removals with a code, and query updates with progress and a loading flag.
 */
package app.tasks2;

import query.EventQuery;

public interface TaskListener {

    void onItemRemoved(EventQuery item, int code);

    void onItemUpdated(EventQuery item, int progress, boolean isLoading);
}

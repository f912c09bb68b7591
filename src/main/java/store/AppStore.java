package store;

/**
 * The event store's guard: runs a unit of work on the stored events as one transaction, so the
 * scheduling and upload tasks never see a half-written state.
 */
public interface AppStore {

    /**
     * A unit of work run inside the guard; its result is handed back to the caller.
     */
    interface StoreCallback {
        Object execute();
    }

    Object runInTransaction(StoreCallback callback);
}

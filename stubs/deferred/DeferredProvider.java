/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * A value that may become available later; listeners hear of it when it does.
 */
package deferred;

public interface DeferredProvider<T> {

    interface EventListener<T> {
        void onAvailable(ValueSupplier<T> valueSupplier);
    }
}

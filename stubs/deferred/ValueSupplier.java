/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * Gives the value once it is available.
 */
package deferred;

public interface ValueSupplier<T> {
    T get();
}

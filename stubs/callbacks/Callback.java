/*
 * Stand-in for a Firebase-internal one-value callback (Firebase is not served here); not the SDK.
 * Receives one value.
 */
package callbacks;

public interface Callback {
    void accept(Object value);
}

/* Stand-in for an outside SDK's one-value callback (under the name ad.platform.NetworkApiImpl imports); not the SDK. */
package updater;

public interface Callback<T> {
    void call(T value);
}

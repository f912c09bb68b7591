/*
 * Stand-in for the deferred native-component proxy of the Crashlytics SDK (part of Firebase, not
 * served here), under the name the app's files use. Only the member those files use: the slot
 * that holds the native component once it is available. Not the SDK.
 */
package app.crash.nativesession;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {

    /**
     * The native component (a NativeSessionComponent), once the deferred provider has given it;
     * null until then.
     */
    public final AtomicReference<Object> availableComponent = new AtomicReference<>();
}

/* Stand-in for the Vungle (Liftoff) SDK's InitializationListener; not the SDK. */
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}

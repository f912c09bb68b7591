/* Stand-in for the Flurry SDK's ConfigListener; not the SDK. */
package com.flurry.sdk;

public interface ConfigListener {
    void onSuccess();

    void onNoChange();

    void onError(boolean retrying);

    void onActivated(boolean activated);
}

/* Stand-in for the RenlaRix ad SDK's SdkInitListener; not the SDK. */
package com.renlarix.sdk;

public interface SdkInitListener {
    void onInitSuccess();

    void onInitError();
}

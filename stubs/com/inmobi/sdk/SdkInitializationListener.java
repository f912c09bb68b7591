/* Stand-in for the InMobi SDK's SdkInitializationListener; not the SDK. */
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}

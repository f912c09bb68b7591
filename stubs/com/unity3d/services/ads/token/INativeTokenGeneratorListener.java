/* Stand-in for the Unity Ads SDK's internal INativeTokenGeneratorListener; not the SDK. */
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String nativeToken);
}

/*
 * Stand-in for the Unity Ads SDK's internal InMemoryTokenStorage; not the SDK. It keeps the last
 * native token given.
 */
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    private static volatile String nativeToken;

    private InMemoryTokenStorage() {
    }

    public static void onNativeTokenReady(String token) {
        nativeToken = token;
    }
}

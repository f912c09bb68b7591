/*
 * Stand-in for the Unity Ads SDK's internal Store (store bridge); not the SDK. Only the SDK itself
 * would hand the app one or post these calls, so its members do nothing here.
 */
package com.unity3d.services.store.core.api;

public final class Store {
    private Store() {
    }

    public static void OooO00o(Integer operationId, String result) {
    }
}

/*
 * Stand-in for the Unity Ads SDK's internal SharedInstances (bridge instances); not the SDK. Only
 * the SDK itself would hand the app one or post these calls, so its members do nothing here.
 */
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    private SharedInstances() {
    }

    public static void OooO00o(Invocation invocation) {
    }
}

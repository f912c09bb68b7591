/*
 * Stand-in for the Unity Ads SDK's internal UnityAdsImplementation (the SDK core); not the SDK.
 * Only the SDK itself would hand the app one or post these calls, so its members do nothing here.
 */
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static void OooO00o(IUnityAdsTokenListener listener) {
    }
}

/*
 * Stand-in for the Unity Ads SDK's internal LoadOperationState (a pending load); not the SDK. Only
 * the SDK itself would hand the app one or post these calls, so its members do nothing here.
 */
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void OooO0O0(LoadOperationState state, UnityAds.UnityAdsLoadError error,
            String message) {
    }
}

/*
 * Stand-in for the Unity Ads SDK's internal ShowOperationState (a pending show); not the SDK. Only
 * the SDK itself would hand the app one or post these calls, so its members do nothing here.
 */
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void OooO0O0(ShowOperationState state, String placementId) {
    }

    public static void OooO0OO(ShowOperationState state) {
    }

    public static void OooO0Oo(ShowOperationState state, UnityAds.UnityAdsShowError error,
            String message) {
    }
}

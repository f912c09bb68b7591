/*
 * Stand-in for the Unity Ads SDK's internal ScarBannerContainer (SCAR banner container); not the
 * SDK. Only the SDK itself would hand the app one or post these calls, so its members do nothing
 * here.
 */
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void OooO00o(ScarBannerContainer container) {
    }
}

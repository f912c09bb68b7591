/*
 * Stand-in for the Unity Ads SDK's UnityBannerSize; not the SDK. The stand-in's blank banner keeps
 * the layout's size.
 */
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}

/*
 * Stand-in for the Unity Ads SDK's IUnityAdsTokenListener; not the SDK. The app only passes one on.
 */
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}

/* Stand-in for the Unity Ads SDK's UnityAdsShowOptions (empty options); not the SDK. */
package com.unity3d.ads;

public class UnityAdsShowOptions {
}

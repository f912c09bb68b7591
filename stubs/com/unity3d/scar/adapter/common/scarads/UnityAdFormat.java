/* Stand-in for the Unity Ads SCAR adapter's UnityAdFormat; not the SDK. */
package com.unity3d.scar.adapter.common.scarads;

public enum UnityAdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}

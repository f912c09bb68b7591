/* Stand-in for the Explorestack IAB library's MraidPlacementType; not the library. */
package com.explorestack.iab.mraid;

public enum MraidPlacementType {
    INLINE,
    INTERSTITIAL
}

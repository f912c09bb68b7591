/* Stand-in for the Explorestack IAB library's MRAID view listener; not the library. */
package com.explorestack.iab.mraid;

public interface MraidAdViewListener {
    void onLoaded(MraidAdView view);
}

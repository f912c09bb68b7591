/*
 * Stand-in for the Google Mobile Ads SDK's RewardItem (what a rewarded show hands over); not the
 * SDK.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}

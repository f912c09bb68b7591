/* Stand-in for the AppLovin MAX SDK's MaxReward (what onUserRewarded hands over); not the SDK. */
package com.applovin.mediation;

public interface MaxReward {
}

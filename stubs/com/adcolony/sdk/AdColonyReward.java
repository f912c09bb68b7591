/* Stand-in for the AdColony SDK's AdColonyReward; not the SDK. */
package com.adcolony.sdk;

public class AdColonyReward {
}

/*
 * Stand-in for the AppLovin MAX SDK's AppLovinSdkConfiguration (what an init reports); not the SDK.
 * It holds nothing.
 */
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}

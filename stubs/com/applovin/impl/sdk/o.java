/*
 * Stand-in for the AppLovin MAX SDK's internal core type o (the SDK instance); not the SDK. The app
 * only casts to it.
 */
package com.applovin.impl.sdk;

public class o {
}

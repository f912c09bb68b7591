/*
 * Stand-in for the AppLovin MAX SDK's internal debugger model a_2 (an ad unit); not the SDK. The
 * app's merged classes only cast to it.
 */
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}

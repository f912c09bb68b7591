/*
 * Stand-in for the AppLovin MAX SDK's internal debugger list model a_2; not the SDK. The app's
 * merged classes only cast to it.
 */
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}

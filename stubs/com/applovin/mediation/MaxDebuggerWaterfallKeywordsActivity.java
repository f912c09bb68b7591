/*
 * Stand-in for the AppLovin MAX SDK's MaxDebuggerWaterfallKeywordsActivity (a mediation-debugger
 * screen the app only casts to); not the SDK.
 */
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {
}

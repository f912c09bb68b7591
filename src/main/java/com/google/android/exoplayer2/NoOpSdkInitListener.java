/*
 * Listener whose SDK initialization callback does nothing; two shared instances let callers pass
 * one without allocating a new object.
 */
package com.google.android.exoplayer2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class NoOpSdkInitListener
    implements OooOO0_2, AppLovinSdk.SdkInitializationListener
{

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration)
    {
    }

    public static final NoOpSdkInitListener INSTANCE = new NoOpSdkInitListener();
    public static final NoOpSdkInitListener ALT_INSTANCE = new NoOpSdkInitListener();

}

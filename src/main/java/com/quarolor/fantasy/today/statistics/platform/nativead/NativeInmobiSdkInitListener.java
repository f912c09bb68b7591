/*
 * Waits for InMobi SDK initialization on behalf of one NativeInmobi. On success it starts the ad
 * load with inmobi.load; on an error it logs the message and passes the request to the loader's
 * logEvent without loading anything.
 */
package com.quarolor.fantasy.today.statistics.platform.nativead;

import androidx.annotation.Nullable;

import com.inmobi.sdk.SdkInitializationListener;
import com.quarolor.fantasy.today.statistics.utils.L;

import app.strings.LabelFormatter;

public final class NativeInmobiSdkInitListener
        implements SdkInitializationListener {
    
    public final NativeInmobi inmobi;
    public NativeInmobiSdkInitListener(NativeInmobi nativeinmobi) {
                super();
                inmobi = nativeinmobi;
    }
    
    public final void onInitializationComplete(@Nullable Error error) {
                // A non-null Error means initialization failed. Any exception from logEvent is
                // printed so that this callback still returns normally.
                if (error != null) {
                    L.log((new StringBuilder()).append(LabelFormatter.formatValue(-29057441953369L)).append(error.getMessage()).toString());
                    try
                    {
                        inmobi.loader.logEvent(inmobi.request);
                        return;
                    }
                    catch (Exception exception)
                    {
                        exception.printStackTrace();
                        return;
                    }
                } else {
                    L.log(LabelFormatter.formatValue(-29147636266585L));
                    inmobi.load();
                    return;
                }
    }
}

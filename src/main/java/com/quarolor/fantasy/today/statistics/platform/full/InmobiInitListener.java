/*
 * Reacts to the end of InMobi SDK initialization for one FullInmobi owner. On success it calls
 * owner.load(), which posts the DispatchRunnable again; on error it logs the message and passes
 * the request to loader.logEvent without loading.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import androidx.annotation.Nullable;

import com.inmobi.sdk.SdkInitializationListener;
import com.quarolor.fantasy.today.statistics.utils.L;

import app.strings.LabelFormatter;

public final class InmobiInitListener implements SdkInitializationListener {

    public final FullInmobi owner;

    public InmobiInitListener(FullInmobi owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(@Nullable Error error) {
        if (error != null) {
            // The java.lang.Error is only read for its message; it is not rethrown.
            L.log(LabelFormatter.formatValue(-20050895533657L) + error.getMessage());

            try {
                // Exceptions from logEvent are printed and dropped, so initialization failure ends
                // here.
                owner.loader.logEvent(owner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            L.log(LabelFormatter.formatValue(-20132499912281L));
            this.owner.load();
        }
    }
}

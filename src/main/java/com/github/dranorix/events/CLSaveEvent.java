package com.github.dranorix.events;

import android.content.Context;

/**
 * Posted on the app's event bus by the startup check when the device is charging, the network is
 * up and both promo checks allow it; carries the context to act with.
 */
public class CLSaveEvent {
    public final Context context;

    public CLSaveEvent(Context context) {
        this.context = context;
    }
}

package com.github.dranorix.events;

import android.content.Context;

/**
 * Posted on the app's event bus by EffectSaveReceiver when pop-ups may be shown; carries the
 * context to act with.
 */
public class EffectSaveEvent {
    public final Context context;

    public EffectSaveEvent(Context context) {
        this.context = context;
    }
}

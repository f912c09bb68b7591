package com.github.dranorix.events;

import android.content.Context;

/**
 * Posted on the app's event bus by the background check (BackgroundTask) when pop-ups may be
 * shown; carries the context to act with.
 */
public class EffectChooseEvent {
    public final Context context;

    public EffectChooseEvent(Context context) {
        this.context = context;
    }
}

/*
 * Holds no state; the constructor takes a Context and keeps nothing.
 */
package com.quarolor.fantasy.today.event;

import android.content.Context;

public class WallpaperUpdateEvent {

    public WallpaperUpdateEvent(Context context) {
    }
}

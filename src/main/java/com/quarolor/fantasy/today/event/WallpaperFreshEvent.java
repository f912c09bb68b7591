/*
 * Carries an int type; compare it with SUCCESS, which holds 1.
 */
package com.quarolor.fantasy.today.event;

import java.io.Serializable;

public class WallpaperFreshEvent implements Serializable {

    public int type;

    public static int SUCCESS = 1;

    public WallpaperFreshEvent(int type) {
        this.type = type;
    }
}

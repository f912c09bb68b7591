package com.quarolor.fantasy.today.event;

import com.quarolor.fantasy.today.greendao.Ring;

/**
 * Posted on the event bus when a ring's state changed (liked, downloaded, playing...), so that
 * every list showing it can replace its row with this ring.
 */
public class RingUpdateEvent {

    private Ring ring;

    public RingUpdateEvent(Ring ring) {
        this.ring = ring;
    }

    public Ring getRing() {
        return ring;
    }

    public void setRing(Ring ring) {
        this.ring = ring;
    }
}

/*
 * Captures a snapshot of ring playback: a list of Ring items, an int play position, the current
 * Ring, whether it is playing, and the current and total positions as longs. Values are set in the
 * constructor and can be changed through setters; the list reference is kept as passed, so later
 * changes to that list show through.
 */
package com.quarolor.fantasy.today.event;

import com.quarolor.fantasy.today.greendao.Ring;

import java.io.Serializable;
import java.util.List;

public class RingUpdatePlayProgressEvent implements Serializable {

    private long totalPosition;
    private long currentPosition;
    private Ring ring;
    private int playPosition;
    private List<Ring> rings;
    private boolean isPlaying;

    /**
     * Parameter order differs from field order and ends with currentPosition and then
     * totalPosition, two longs the compiler cannot tell apart if they are swapped.
     */
    public RingUpdatePlayProgressEvent(List<Ring> rings, int playPosition, Ring ring, boolean isPlaying, long currentPosition, long totalPosition) {
        this.rings = rings;
        this.playPosition = playPosition;
        this.ring = ring;
        this.isPlaying = isPlaying;
        this.currentPosition = currentPosition;
        this.totalPosition = totalPosition;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public Ring getRing() {
        return ring;
    }

    public List<Ring> getRings() {
        return rings;
    }

    public long getTotalPosition() {
        return totalPosition;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setRing(Ring ring) {
        this.ring = ring;
    }

    public void setRings(List<Ring> rings) {
        this.rings = rings;
    }

    public void setTotalPosition(long totalPosition) {
        this.totalPosition = totalPosition;
    }
}

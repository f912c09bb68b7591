package com.messaging.fcm.beans;

/**
 * A productMsg message as kept on the device: the server's message plus how often and when it
 * was last shown here.
 */
public class LocalDialogBeans extends DialogBeans {
    private int showTimes;
    private long lastShowTime;

    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }
}

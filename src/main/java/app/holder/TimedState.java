/*
 * Mutable record of level, time, flag and priority; one constructor fills level and time, the
 * other level, flag and priority.
 */
package app.holder;

public final class TimedState {
    public long time;
    public boolean flag = false;
    public int level;
    public int priority = -100;

    public TimedState(int level, long time) {
        this.time = time;
        this.level = level;
    }

    public TimedState(int level, boolean flag, int priority) {
        // This constructor takes no time and stores -1 instead.
        this.time = -1;
        this.flag = flag;
        this.level = level;
        this.priority = priority;
    }
}

/*
 * Holds one AlarmClock in a public field that callers may reassign.
 */
package app.holder;

import com.quarolor.fantasy.today.greendao.AlarmClock;

public final class ClockHolder {
    public AlarmClock clock;
    public ClockHolder(AlarmClock alarmClock) {
        this.clock = alarmClock;
    }
}

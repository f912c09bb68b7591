/*
 * Moves an AlarmService into the foreground, with a notification that the service builds from a
 * label and an AlarmClock. All three values are captured at construction. run checks each for
 * null, throwing NullPointerException before any foreground call when one is missing. It then
 * posts the notification under a fixed id.
 */
package app.services.alarm;

import com.quarolor.fantasy.today.greendao.AlarmClock;
import com.quarolor.fantasy.today.services.alarm.AlarmService;

import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
public final class StartForegroundTask implements Runnable {
    public final AlarmService service;
    public final String label;
    public final AlarmClock clock;

    public StartForegroundTask(AlarmService service, String label, AlarmClock clock) {
        this.service = service;
        this.label = label;
        this.clock = clock;
    }

    @Override
    public final void run() {
        AlarmService service = this.service;
        String label = this.label;
        AlarmClock clock = this.clock;
        int state = AlarmService.EMPTY_STATE;
        // These three checks run in order, so the first null value found stops the task.
        Intrinsics.checkNotNull(service, StringDecoder2.decode(4518725292161852581L));
        Intrinsics.checkNotNull(label, StringDecoder2.decode(4518725262097081509L));
        Intrinsics.checkNotNull(clock, StringDecoder2.decode(4518725236327277733L));

        // A failure to enter the foreground is ignored
        try {
            // Uses id 1 because startForeground rejects 0; each run reuses the same id, so it
            // replaces the notification posted earlier.
            service.startForeground(1, service.buildNotification(label, clock));
        } catch (Exception e) {
        }

    }
}

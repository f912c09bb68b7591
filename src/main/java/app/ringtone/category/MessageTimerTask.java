/*
 * Timer task that, on each tick, posts an empty MESSAGE_TIMER message to the host fragment's
 * autoScrollHandler, so the work runs on that handler's thread.
 */
package app.ringtone.category;

import java.util.TimerTask;

public final class MessageTimerTask extends TimerTask {
    public final RingtoneFragment host;

    public MessageTimerTask(RingtoneFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.autoScrollHandler.sendEmptyMessage(RingtoneFragment.MESSAGE_TIMER);
    }
}

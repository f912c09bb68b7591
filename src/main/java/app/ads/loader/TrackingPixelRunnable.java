/*
 * Defers a call that passes a tracking URL and a payload string to one of two static helpers, with
 * the target cast to that helper's type; any kind but 0 goes to TpatSender.
 */
package app.ads.loader;

import com.inmobi.media.d6;
import com.vungle.ads.internal.network.TpatSender;

public final class TrackingPixelRunnable implements Runnable {
    public final int taskKind;
    public final Object target;
    public final String trackingUrl;
    public final String payload;

    /**
     * Both strings are stored unchecked and passed through unchanged when run() executes.
     */
    public TrackingPixelRunnable(Object target, final String trackingUrl, final String payload, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.trackingUrl = trackingUrl;
        this.payload = payload;
    }

    public final void run() {
        switch (this.taskKind) {
            case 0:
                d6.b((d6) this.target, this.trackingUrl, this.payload);
                return;
            default:
                TpatSender.OooO00o((TpatSender) this.target, this.trackingUrl, this.payload);
        }
    }
}

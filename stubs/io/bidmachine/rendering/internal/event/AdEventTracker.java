/* Stand-in for the BidMachine SDK's AdEventTracker: tracks nothing; not the SDK. */
package io.bidmachine.rendering.internal.event;

public class AdEventTracker {
    public void trackClick() { }

    public void trackStart() { }

    public void trackPause() { }

    public void trackResume() { }

    public void trackProgress(long durationMs, long positionMs) { }

    public void trackFirstQuartile() { }

    public void trackMidpoint() { }

    public void trackThirdQuartile() { }

    public void trackBufferingStart() { }

    public void trackBufferingEnd() { }

    public void trackFinished() { }
}

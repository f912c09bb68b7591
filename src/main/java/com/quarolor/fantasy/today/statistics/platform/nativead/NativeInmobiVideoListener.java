/*
 * Listens for InMobi native video events (completion, audio state changes and skips), and for each
 * one only calls the superclass and logs a fixed label. It holds no NativeInmobi and reports
 * nothing.
 */
package com.quarolor.fantasy.today.statistics.platform.nativead;

import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.VideoEventListener;
import com.quarolor.fantasy.today.statistics.utils.L;

import app.strings.LabelFormatter;

public final class NativeInmobiVideoListener
        extends VideoEventListener {
    public final void onVideoCompleted(InMobiNative inMobiBanner) {
        super.onVideoCompleted(inMobiBanner);
        L.log(LabelFormatter.formatValue(-28640830125657L));
    }

    public final void onAudioStateChanged(InMobiNative inMobiBanner, boolean z) {
        super.onAudioStateChanged(inMobiBanner, z);
        L.log(LabelFormatter.formatValue(-28907118098009L));
    }

    public final void onVideoSkipped(InMobiNative inMobiBanner) {
        super.onVideoSkipped(inMobiBanner);
        L.log(LabelFormatter.formatValue(-28778269079129L));
    }
}

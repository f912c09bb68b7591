/*
 * Runs one deferred action against an untyped target, chosen by kind. Kind 1 invokes an optional
 * Action0. Kind 2 sends one of two broadcasts, picked by the InMobi native ad's scene name. The
 * remaining kinds forward to library helpers.
 */
package app.ads.loader;

import android.content.Intent;

import com.inmobi.media.m8;
import com.quarolor.fantasy.today.statistics.constant.TableName;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeInmobiEventListener;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;

import java.lang.ref.WeakReference;

import app.strings.LabelFormatter;

public final class BroadcastRunnable implements Runnable {
    public final int taskKind;
    public final Object target;

    public BroadcastRunnable(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    public final void run() {
        switch (this.taskKind) {
            case 0:
                m8.a((WeakReference) this.target);
                return;
            case 1: {
                Action0 action = (Action0) this.target;
                // A null action is skipped, and an exception from call() is only printed, so it
                // does not propagate to the thread running this.
                if (action != null) {
                    try {
                        action.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 2: {
                NativeInmobiEventListener listener = (NativeInmobiEventListener) target;
                // Table 1 is checked before table 3, so a name matching both sends only the first
                // intent, and a name matching neither sends nothing.
                if (TableName.checkTable(listener.inmobi.senseName, 1)) {
                    listener.inmobi.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-30659464754777L)));
                } else if (TableName.checkTable(listener.inmobi.senseName, 3)) {
                    listener.inmobi.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-30706709395033L)));
                }
                return;
            }
            // Kind 3 has no case of its own, so it falls to the default branch with every other
            // unlisted kind.
            case 4:
                HlsSampleStreamWrapper.OooO00o((HlsSampleStreamWrapper) this.target);
                return;
            default:
                io.bidmachine.media3.ui.OooOo_2.OooOO0((io.bidmachine.media3.ui.OooOo_2) this.target);
        }
    }
}

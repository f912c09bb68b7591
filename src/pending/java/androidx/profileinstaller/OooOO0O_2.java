/*
 * A Runnable holding two values and a type code that picks one of four actions: running
 * ProfileInstallerInitializer work with an initializer and a Context, sending a preload task's
 * report transport at highest priority and releasing a latch, a SimpleBasePlayer call, or, for any
 * other code, an OfflineLicenseHelper call. Only the preload case has logic of its own.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.google.android.datatransport.Priority;
import com.google.common.util.concurrent.OooOo_2;
import com.google.common.util.concurrent.o0OoOo0_2;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import delivery.DownloadClickListener;
import delivery.EventQuery;
import delivery.FavoriteClickListener;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

import java.util.concurrent.CountDownLatch;

import app.preload.PreloadTask;

import transport.ReportTransport;

public final class OooOO0O_2 implements Runnable {
    // Selects which action run() performs
    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public OooOO0O_2(Object first, Object second, int type) {
        this.OooO0oO = type;
        this.OooO0oo = first;
        this.OooO = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0oO) {
            case 0:
                ProfileInstallerInitializer.OooO00o((ProfileInstallerInitializer) this.OooO0oo, (Context) this.OooO);
                return;
            case 1:
                PreloadTask preloadTask = (PreloadTask) this.OooO0oo;
                CountDownLatch countDownLatch = (CountDownLatch) this.OooO;
                ReportTransport<CrashlyticsReport> transport = preloadTask.transport;
                Priority priority = Priority.HIGHEST;
                // The transport must be a FavoriteClickListener; any other type throws
                // IllegalArgumentException before the latch is counted down, so a thread awaiting
                // the latch is not released by this run.
                if (transport instanceof FavoriteClickListener) {
                    EventQuery applyPriority = ((FavoriteClickListener) transport).transportContext.applyPriority(priority);
                    // The priority-adjusted EventQuery goes to the shared DownloadClickListener
                    // dispatcher along with the value 1.
                    DownloadClickListener.getInstance().dispatcher.dispatch(applyPriority, 1);
                    // The latch is counted down only after dispatch returns, so a waiter resumes
                    // once the event has been handed over.
                    countDownLatch.countDown();
                    return;
                }
                throw new IllegalArgumentException("Expected instance of TransportImpl.");
            case 2:
                SimpleBasePlayer.Oooo0o0((SimpleBasePlayer) this.OooO0oo, (OooOo_2) this.OooO);
                return;
            default:
                OfflineLicenseHelper.OooO0Oo((OfflineLicenseHelper) this.OooO0oo, (o0OoOo0_2) this.OooO);
                return;
        }
    }
}

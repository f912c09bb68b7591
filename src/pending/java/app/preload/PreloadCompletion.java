/*
 * Adapter that fits one object into two callback interfaces, with the three fields read
 * differently by each. onComplete treats them as a preload task, a Tasks completion source and a
 * result. On success it starts a worker thread with the task and a latch, waits up to two seconds,
 * then completes the source with the result. On failure it passes the exception to the source.
 * invoke treats the fields as analytics event data and forwards them with the listener to the
 * analytics collector.
 */
package app.preload;

import androidx.profileinstaller.OooOO0O_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import worker.PreloadResult;
import worker.Executors2;

import callbacks.CompleteCallback;

public final class PreloadCompletion implements CompleteCallback, ListenerSet.Event {
	/**
	 * The field types stay Object because each interface method casts them to different types, so
	 * a field holding the wrong type fails with ClassCastException only when the callback runs.
	 */
	public final Object preloader;
	public final Object source;
	public final Object result;

	public PreloadCompletion(Object preloader, Object source, Object result) {
		this.preloader = preloader;
		this.source = source;
		this.result = result;
	}

	@Override
	public final void onComplete(Exception e) {
        try {
            PreloadTask preloadTask = (PreloadTask) this.preloader;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.source;
            PreloadResult preloadResult = (PreloadResult) this.result;

            // This throws NullPointerException for a null task before either branch, so the
            // failure path also needs a task.
            Objects.requireNonNull(preloadTask);
            if (e == null) {
                // The single-count latch is shared with the new thread, and the wait below ends
                // when the count reaches zero or the time runs out.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                new Thread(new OooOO0O_2(preloadTask, countDownLatch, 1)).start();

                TimeUnit unit = TimeUnit.SECONDS;
                ExecutorService executorService = Executors2.executor;
                boolean interrupted = false;
                // wait up to two seconds, ignoring interrupts and restoring the flag afterwards
                try {
                    long nanos = unit.toNanos(2L);
                    // The deadline is fixed once, so each retry waits only for the time left. For
                    // example, an interrupt at 0.5 s leaves about 1.5 s, and a negative remainder
                    // makes await return at once.
                    long nanoTime = System.nanoTime() + nanos;
                    while (true) {
                        try {
                            countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                            // The loop exits whether await timed out or not, so a timeout is not
                            // treated any differently.
                            break;
                        } catch (InterruptedException ignored) {
                            interrupted = true;
                            nanos = nanoTime - System.nanoTime();
                        }
                    }

                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // The result is delivered even if the latch never reached zero, and
                    // trySetResult has no effect on a source that is already complete.
                    taskCompletionSource.trySetResult(preloadResult);
                } catch (Throwable failure) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw failure;
                }
            } else {
                // The exception is passed through unchanged.
                taskCompletionSource.trySetException(e);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

	@Override
	public final void invoke(Object listener) {
        // Each field is cast to its analytics type and, with the listener, passed to the
        // collector's static helper.
        DefaultAnalyticsCollector.Oooo0o0(
                (AnalyticsListener.EventTime) preloader,
                (Format) source,
                (DecoderReuseEvaluation) result,
                (AnalyticsListener) listener
        );
    }
}

package app.async;

import android.annotation.SuppressLint;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A resolvable future whose delay, ordering and cancellation follow an underlying scheduled future. */
@SuppressLint("RestrictedApi")
public final class ResolvableScheduledFuture<V> extends AbstractResolvableFuture<V>
        implements ScheduledFuture<V> {

    /**
     * Scheduled task behind this future; its delay, ordering and cancellation are used in place of
     * this future's own.
     */
    public final ScheduledFuture<?> delegate;

    public ResolvableScheduledFuture(FutureAttacher<V> attacher) {
        // A task failure passed to fail resolves this future exceptionally.
        Completer<V> completer = new CompleterImpl() {
            @Override
            public void fail(Throwable e) {
                setException(e);
            }
        };
        // The task is scheduled here, in the constructor, and the future the attacher returns
        // becomes the delegate.
        this.delegate = attacher.attach(completer);
    }

    /**
     * Runs once this future completes in any way, and cancels the scheduled task; it interrupts
     * the task only when this future was cancelled with interruption.
     */
    @Override
    public final void afterDone() {
        delegate.cancel(wasInterrupted());
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }

    /**
     * Ordering follows the scheduled task, so this future sorts by the same trigger time.
     */
    @Override
    public final int compareTo(Delayed delayed) {
        return delegate.compareTo(delayed);
    }

    /**
     * Marker type; completion goes through CompleterImpl.
     */
    public interface Completer<T> {

    }

    /** Completes this future with the outcome of a scheduled task. */
    public abstract class CompleterImpl implements Completer<V> {

        public abstract void fail(Throwable e);

        public void set(V value) {
            ResolvableScheduledFuture.this.set(value);
        }

    }

    /** Schedules the underlying task and hands it the completer. */
    public interface FutureAttacher<T> {
        ScheduledFuture<?> attach(Completer<T> completer);
    }
}

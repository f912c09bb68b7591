/*
 * Schedules a Callable on a CategoryClickListener's scheduler after a delay. The resulting
 * ScheduledFuture becomes the delegate of a ResolvableScheduledFuture. The scheduled
 * PlaybackViewAction receives the completer, so the callable's outcome can settle the resolvable
 * future, and cancelling that future cancels the scheduled one.
 */
package app.async;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleCallableFactory implements ResolvableScheduledFuture.FutureAttacher {
    public final CategoryClickListener executor;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;

    public ScheduleCallableFactory(CategoryClickListener executor, Callable callable, long delay, TimeUnit unit) {
        this.executor = executor;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture attach(ResolvableScheduledFuture.Completer completer) {
        CategoryClickListener executor = this.executor;
        Callable callable = this.callable;
        long delay = this.delay;
        TimeUnit unit = this.unit;
        // delay and unit go straight to schedule, so 500 with MILLISECONDS waits half a second
        // before the action runs.
        return executor.scheduler.schedule(new PlaybackViewAction(executor, callable, completer), delay, unit);
    }
}

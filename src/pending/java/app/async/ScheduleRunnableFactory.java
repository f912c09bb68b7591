/*
 * Schedules a Runnable on a CategoryClickListener's scheduler after a delay. The resulting
 * ScheduledFuture serves as the delegate of a ResolvableScheduledFuture, whose completer is given
 * to the scheduled PlayClickListener.
 */
package app.async;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleRunnableFactory implements ResolvableScheduledFuture.FutureAttacher {
    public final CategoryClickListener executor;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public ScheduleRunnableFactory(CategoryClickListener executor, Runnable task, long delay, TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture attach(ResolvableScheduledFuture.Completer completer) {
        CategoryClickListener executor = this.executor;
        Runnable task = this.task;
        long delay = this.delay;
        TimeUnit unit = this.unit;
        // The returned future sets the resolvable future's delay and ordering, and it is cancelled
        // once that future is done.
        return executor.scheduler.schedule(new PlayClickListener(executor, task, completer), delay, unit);
    }
}

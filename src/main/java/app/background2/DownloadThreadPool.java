/*
 * Runs background work on one shared executor with 5 core threads, a queue of up to 10 waiting
 * tasks and at most 100 threads. Extra threads are started only once the queue is full, and idle
 * extra threads stop after 10000 seconds.
 */
package app.background2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadThreadPool {
    public static ArrayBlockingQueue workQueue = new ArrayBlockingQueue<>(10);
    public static ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 0, so threads get suffixes 0, 1, 2… in creation order.
            return new Thread(r, "myThreadPool thread:" + counter.getAndIncrement());
        }
    };
    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 100, 10000, TimeUnit.SECONDS, workQueue, threadFactory);

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}

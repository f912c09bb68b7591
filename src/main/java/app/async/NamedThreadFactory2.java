/*
 * Creates threads from the platform default factory and gives each a numbered name. The runnable
 * for each thread is wrapped, together with this factory, in a DeferredTask, so the stored
 * priority and StrictMode policy travel with it.
 */
package app.async;

import android.os.StrictMode;

import com.github.dranorix.route.browser.DeferredTask;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class NamedThreadFactory2 implements ThreadFactory {

    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String threadName;
    public final StrictMode.ThreadPolicy policy;
    /**
     * Starts at zero and is shared by every thread this factory creates, so names stay distinct
     * even when threads are created concurrently.
     */
    public final AtomicLong threadCounter = new AtomicLong();
    public final int priority;

    public NamedThreadFactory2(String name, int priority, @Nullable StrictMode.ThreadPolicy policy) {
        this.threadName = name;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(new DeferredTask(this, runnable, 1));
        // The name "Firebase Background" gives "Firebase Background Thread #0", then #1.
        // Locale.ROOT keeps the digits in ASCII form whatever the device locale is.
        String name = String.format(Locale.ROOT, "%s Thread #%d", threadName, threadCounter.getAndIncrement());
        thread.setName(name);
        return thread;
    }
}

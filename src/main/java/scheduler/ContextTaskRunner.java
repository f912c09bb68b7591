package scheduler;

import android.content.Context;

/** Holds the type of a task that runs with a context. */
public final class ContextTaskRunner {

    public interface ContextTask {
        void run(Context context);
    }
}

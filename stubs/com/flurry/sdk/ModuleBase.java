/* Stand-in for the Flurry SDK's ModuleBase; not the SDK. */
package com.flurry.sdk;

import java.util.concurrent.Executor;

public abstract class ModuleBase {
    private final String name;
    private final Executor executor;

    protected ModuleBase(String name, Executor executor) {
        this.name = name;
        this.executor = executor;
    }

    /** Runs the task on the module's own thread. */
    public void runAsync(TaskBase task) {
        executor.execute(task);
    }
}

/* Stand-in for the Flurry SDK's TaskBase; not the SDK. */
package com.flurry.sdk;

public abstract class TaskBase implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}

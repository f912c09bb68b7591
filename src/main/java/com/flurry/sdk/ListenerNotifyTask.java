/*
 * Posted by ConfigManager.dispatchToListeners on a Handler; when run, it passes the stored success
 * flag to the listener's onActivated.
 */
package com.flurry.sdk;

import com.flurry.sdk.TaskBase;

public final class ListenerNotifyTask extends TaskBase {
    public final boolean success;
    public final com.flurry.sdk.ConfigListener listener;

    public ListenerNotifyTask(com.flurry.sdk.ConfigListener listener, boolean success) {
        this.listener = listener;
        this.success = success;
    }

    @Override
    public final void runTask() {
        listener.onActivated(success);
    }
}

/*
 * Runs one ConfigListener callback chosen from the event kind code it was built with.
 */
package com.flurry.sdk;

import com.flurry.sdk.TaskBase;

public final class ConfigDispatchTask extends TaskBase {
    public final ConfigManager configManager;
    public final int kindCode;
    public final com.flurry.sdk.ConfigListener listener;

    public ConfigDispatchTask(ConfigManager configManager, int kindCode, com.flurry.sdk.ConfigListener listener) {
        this.configManager = configManager;
        this.kindCode = kindCode;
        this.listener = listener;
    }

    /**
     * The code becomes an EventKind ordinal and then a case number through EventKindSwitchMap:
     * ordinals 0, 1 and 2 reach cases 2, 3 and 4, while ordinal 3 gives 1 and hits default,
     * calling nothing.
     */
    @Override
    public final void runTask() {
        // Maps the event kind to the matching listener callback
        switch (EventKindSwitchMap.mapping[com.flurry.sdk.EventKind.ordinalOf(this.kindCode)]) {
            case 2:
                this.listener.onSuccess();
                return;
            case 3:
                this.listener.onNoChange();
                return;
            case 4:
                // The updating flag is read when the task runs.
                this.listener.onError(this.configManager.updating);
                break;
            default:
                break;
        }
    }
}

/* Stand-in for the Flurry SDK's ModuleRegistry; not the SDK. */
package com.flurry.sdk;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ModuleRegistry {
    private static final Map<ModuleId, Executor> EXECUTORS = new EnumMap<>(ModuleId.class);

    /** Each module runs its tasks in order on one thread of its own. */
    public static synchronized Executor forModule(ModuleId id) {
        Executor executor = EXECUTORS.get(id);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
            EXECUTORS.put(id, executor);
        }
        return executor;
    }

    public enum ModuleId {
        CONFIG
    }
}

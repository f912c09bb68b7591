/*
 * Pairs a map of strings, shared across threads, with a supplier of AnalyticsConnector given at
 * construction.
 */
package cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import connector.AnalyticsConnector;

import deferred.ValueSupplier;

public final class CacheHolder {
    /**
     * Single get or put calls are synchronized, but iterating over the map needs a synchronized
     * block on it.
     */
    public final Map<String, String> values = Collections.synchronizedMap(new HashMap<>());
    public final ValueSupplier<AnalyticsConnector> provider;

    public CacheHolder(ValueSupplier<AnalyticsConnector> valueSupplier) {
        this.provider = valueSupplier;
    }
}

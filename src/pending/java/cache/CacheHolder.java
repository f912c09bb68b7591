package cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import component.SuppliedComponent;

import supplier.ValueSupplier;

public final class CacheHolder {
    /**
     * The map is wrapped so each single get or put is synchronized; iterating over it still needs
     * a manual lock on the map.
     */
    public final Map<String, String> values = Collections.synchronizedMap(new HashMap<>());
    public final ValueSupplier<SuppliedComponent> provider;

    public CacheHolder(ValueSupplier<SuppliedComponent> valueSupplier) {
        this.provider = valueSupplier;
    }
}

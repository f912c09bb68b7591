/*
 * Keeps the config variants for one shared instance and tells registered listeners when they
 * become available. The constructor gives every ConfigGroup a (false, false) state pair. It then
 * uses runAsync to read the cached variants and keeps them only if their signature checks out.
 * Otherwise it drops the cache. Whatever happens, that task sets ready and wakes waiters, then
 * marks each loaded group and dispatches to its listeners. Readers such as toString block in
 * awaitReady until then.
 */
package com.flurry.sdk;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.flurry.sdk.TaskBase;

import com.flurry.sdk.CacheKey;

import org.json.JSONObject;

// Manages config variants: loads the signed cache and notifies registered listeners
public final class ConfigManager extends ModuleBase {
    // Guards the ready flag
    public static final Object lock = new Object();
    // Singleton instance
    public static volatile ConfigManager instance;
    // Maps consumer's callback with execution handler
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
    /**
     * Per-group state pair; the loading task sets it to (true, false) for each group found in the
     * cache.
     */
    public final HashMap variantStates = new HashMap();
    public VariantsManager variantsManager;
    // Variant management utilities
    public com.flurry.sdk.ConfigLoader configLoader;
    public com.flurry.sdk.ConfigStorage configStorage;
    public com.flurry.sdk.ConfigProvider configProvider;

    // Consistency and safety flags
    public volatile boolean ready = false;
    /**
     * Passed as the argument to onError by ConfigDispatchTask.
     */
    public volatile boolean updating = false;
    public volatile boolean cacheOnly = false;

    // Executes callbacks
    public Handler mainHandler;

    public int retryLimit = 4;

    /**
     * Both blocks take the same class lock, which one thread may re-enter; the first call creates
     * the instance and later calls return it.
     */
    public static ConfigManager getInstance() {
        synchronized (ConfigManager.class) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
                return instance;
            }
        }
    }

    public ConfigManager() {
        super("ConfigManager", ModuleRegistry.forModule(ModuleRegistry.ModuleId.CONFIG));

        // Initial state for every config group
        for (com.flurry.sdk.ConfigGroup configGroup : com.flurry.sdk.ConfigGroup.getAll()) {
            variantStates.put(configGroup, new Pair<>(false, false));
        }

        // Initialize helpers
        this.configLoader = new com.flurry.sdk.ConfigLoader();
        this.variantsManager = new VariantsManager();
        this.configStorage = new com.flurry.sdk.ConfigStorage();

        // Initialize internals
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Asynchronously init variant cache
        runAsync(new TaskBase() {
            @Override
            public final void runTask() {
                try {
                    // Get current cached value and verify signature
                    String cached = com.flurry.sdk.ConfigCrypto.readCache(CacheKey.value);
                    com.flurry.sdk.Logger.log(3, "ConfigManager", "Cached Data: " + cached);

                    // Preferences are only consulted when a cache exists. The check gets the
                    // public key, the cached text, and the stored lastRSA string, or null when it
                    // is absent.
                    SharedPreferences preferences = cached != null ? configStorage.preferences : null;
                    if (cached != null && com.flurry.sdk.ConfigCrypto.verifySignature(configStorage.getPublicKey(), cached,
                            preferences != null ? preferences.getString("lastRSA", null) : null)) {
                        // Parse for Variants and populate cache
                        VariantsManager tracker = variantsManager;
                        try {
                            // A parse failure is logged and leaves the variants unset, while the
                            // cache itself is kept.
                            tracker.setVariants(com.flurry.sdk.VariantParser.parse(new JSONObject(cached)));
                        } catch (Exception e) {
                            com.flurry.sdk.Logger.logWithException(6, "VariantsManager", "Cached variants parsing error: ", e);
                        }
                    } else if (cached != null) {
                        // Reached only when a cache exists but fails the signature check; the
                        // cache entry is deleted and the storage cleared, so the next load starts
                        // empty.
                        com.flurry.sdk.Logger.log(6, "ConfigManager", "Incorrect signature for cache.");
                        // Drop Unreadable Data
                        com.flurry.sdk.ConfigCrypto.deleteCache(CacheKey.value);
                        configStorage.clear();
                    }
                } catch (Exception e) {
                    com.flurry.sdk.Logger.logWithException(6, "ConfigManager", "Exception!", e);
                } finally {
                    // Running this in finally sets ready even after an exception, so awaitReady
                    // never waits forever on a failed load. Groups are reported as successful only
                    // when at least one variant was loaded.
                    markReady(ConfigManager.this);
                    if (variantsManager.getVariantCount() > 0) {
                        List<com.flurry.sdk.ConfigGroup> tracker = variantsManager.getGroups();
                        for (com.flurry.sdk.ConfigGroup configGroup : tracker) {
                            variantStates.put(configGroup, new Pair<>(true, false));
                            dispatchToListeners(configGroup, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Setting ready and notifying under the same lock the waiters hold means a waiter cannot miss
     * the change between its check and its wait.
     */
    public static void markReady(ConfigManager manager) {
        synchronized (lock) {
            manager.ready = true;
            lock.notifyAll();
        }
    }

    /**
     * Each listeners entry maps a ConfigListener to a Pair of its ConfigGroup, compared by
     * reference, and a weak reference to a Handler. A null group matches every listener. The
     * notification is queued on that Handler, or on the main thread when none was given or it has
     * been collected.
     */
    public final void dispatchToListeners(com.flurry.sdk.ConfigGroup configGroup, boolean success) {
        synchronized (listeners) {
            for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
                if (configGroup == null || configGroup == ((Pair) entry.getValue()).first) {
                    com.flurry.sdk.ConfigListener callback = (com.flurry.sdk.ConfigListener) entry.getKey();
                    Handler handler = (Handler) ((WeakReference) ((Pair) entry.getValue()).second).get();
                    Runnable notification = new ListenerNotifyTask(callback, success);
                    if (handler == null) {
                        mainHandler.post(notification);
                    } else {
                        handler.post(notification);
                    }
                }
            }
        }
    }

    /**
     * An interrupt is logged and the loop waits again, so only markReady ends the wait.
     */
    public final void awaitReady() {
        synchronized (lock) {
            while (!ready) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    com.flurry.sdk.Logger.logWithException(6, "ConfigManager", "Interrupted Exception!", e);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Waits for the cache load to finish, so calling this before then blocks the caller.
        awaitReady();
        ArrayList list = new ArrayList();
        VariantsManager tracker = variantsManager;
        List<com.flurry.sdk.Variant> variants;
        if (tracker != null) {
            // Reads the current variants while holding the VariantsManager's monitor.
            synchronized (tracker) {
                variants = tracker.collectVariants(tracker.currentVariants);
            }
        } else {
            variants = null;
        }
        if (variants != null && !variants.isEmpty()) {
            for (com.flurry.sdk.Variant variant : variants) {
                list.add(variant.toString());
            }
            // For example, two variants give their two toString values joined as "a,b"; an empty
            // or null list gives the fixed message below.
            return TextUtils.join(",", list);
        }
        return "No variants were found!";
    }
}

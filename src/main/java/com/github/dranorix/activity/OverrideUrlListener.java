/*
 * Implements three unrelated callbacks, each of which casts the one stored target to the class it
 * needs. As a task continuation, it activates fetched remote config on a ConfigValueLoader. As a
 * consumer, it hands a stored Exception to each dispatcher. As BrowserActivity's URL hook, it
 * sends every link to the web router. Pairing the wrong target with an interface throws
 * ClassCastException.
 */
package com.github.dranorix.activity;

import android.util.Log;
import android.webkit.WebView;

import com.github.dranorix.route.WebRouterManager;
import com.github.dranorix.route.browser.UserWebViewClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class OverrideUrlListener implements UserWebViewClient.OnShouldOverrideUrlLoading, com.google.android.exoplayer2.util.Consumer, Continuation {
    public final Object target;

    @Override
    public final Object then(Task task) {
        app.config.ConfigValueLoader remoteConfig = (app.config.ConfigValueLoader) target;
        boolean activated;
        // A failed task returns false with nothing changed.
        if (task.isSuccessful()) {
            cache.ConfigContainer cacheClient = remoteConfig.activatedConfig;
            synchronized (cacheClient) {
                // Later reads of the container get a finished task with a null result.
                cacheClient.cachedTask = Tasks.forResult(null);
            }
            cache.ConfigContainer storageClient = cacheClient;
            // The same container as above, locked a second time; the two steps are separate
            // critical sections, not one.
            synchronized (storageClient) {
                storageClient.context.deleteFile(storageClient.fileName);
            }
            // A null result is only logged; the method still returns true.
            if (task.getResult() != null) {
                JSONArray experiments = ((cache.ConfigFetchParam) task.getResult()).experiments;
                if (remoteConfig.abTesting != null) {
                    try {
                        List<Map<String, String>> experimentList = app.config.ConfigValueLoader.jsonArrayToMaps(experiments);
                        // Experiment errors are logged and swallowed, so the activation still
                        // counts as successful.
                        remoteConfig.abTesting.replaceAllExperiments(experimentList);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

    public OverrideUrlListener(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object dispatcher) {
        // target must be an Exception here; it goes to every dispatcher this consumer is applied
        // to.
        Exception e = (Exception) target;
        ((com.google.android.exoplayer2.drm.OooO0O0_2.OooO00o_2) dispatcher).OooO0o0(e);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        BrowserActivity activity = (BrowserActivity) target;
        WebRouterManager.getInstance().getWebRouter().executeCommand(activity, url);
        // true tells the WebView not to load the URL itself, so navigation happens only when the
        // router acts on it.
        return true;
    }
}

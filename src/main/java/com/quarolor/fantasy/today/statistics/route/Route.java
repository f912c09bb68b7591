package com.quarolor.fantasy.today.statistics.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.quarolor.fantasy.today.statistics.utils.L;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens a screen by its route key: each key is registered with the activity it stands for. The
 * extras go into the intent, and a payload object (a dialog message, say) under EXTRA_DATA. A key
 * nobody registered opens nothing.
 */
public final class Route {
    public static final String EXTRA_DATA = "route_data";

    public static final Route instance = new Route();

    public final Map<String, Class<? extends Activity>> routes = new HashMap<>();

    private Route() {
    }

    public static Route get() {
        return instance;
    }

    public synchronized void register(String key, Class<? extends Activity> target) {
        routes.put(key, target);
    }

    public boolean route(Context context, String key) {
        return route(context, key, null, null);
    }

    public boolean route(Context context, String key, Bundle extras, Object data) {
        Class<? extends Activity> target;
        synchronized (this) {
            target = routes.get(key);
        }
        if (target == null) {
            L.log("no route: " + key);
            return false;
        }
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (data instanceof Parcelable) {
            intent.putExtra(EXTRA_DATA, (Parcelable) data);
        } else if (data instanceof Serializable) {
            intent.putExtra(EXTRA_DATA, (Serializable) data);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}

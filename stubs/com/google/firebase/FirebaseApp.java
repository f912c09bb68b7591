package com.google.firebase;

import android.content.Context;

import com.quarolor.fantasy.today.App;

import java.util.HashMap;
import java.util.Map;

import cache.ConfigFetchParam;

/*
 * Stand-in for Firebase's app entry (Firebase is not available here): getInstance() and get(type)
 * for the one component the app asks for, the Remote Config component (the app's copy names its
 * type cache.ConfigFetchParam). Components are made once, on the application's context.
 */
public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(App.holder.getContext().getApplicationContext());
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type != ConfigFetchParam.class) {
                throw new IllegalArgumentException("No component for " + type.getName());
            }
            component = ConfigFetchParam.component(context);
            components.put(type, component);
        }
        return (T) component;
    }
}

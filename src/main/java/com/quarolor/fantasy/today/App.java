package com.quarolor.fantasy.today;

import android.content.Context;

import com.quarolor.fantasy.today.common.BaseApplication;

/**
 * The application. onCreate sets the static holder that the rest of the app reads its context
 * and main-thread handler from.
 */
public class App extends BaseApplication {
    public static App instance;
    public static final AppHolder holder = new AppHolder();
    public static long lastSyncTime;

    /** True while one of the app's activities is started. */
    public boolean foreground;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        holder.app = this;
        holder.context = getApplicationContext();
    }

    public static Context getContext() {
        return holder.context;
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static final class AppHolder {
        public App app;
        public Context context;

        public App getApp() {
            return app;
        }

        public Context getContext() {
            return context;
        }

        public void post(Runnable task) {
            mainHandler.post(task);
        }

        public void postDelayed(Runnable task, long delayMillis) {
            mainHandler.postDelayed(task, delayMillis);
        }

        public void removeCallbacks(Runnable task) {
            mainHandler.removeCallbacks(task);
        }
    }
}

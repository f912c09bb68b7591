package com.quarolor.fantasy.today;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quarolor.fantasy.today.common.BaseApplication;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.uiutils.utils.ActivityTracker;

import org.greenrobot.eventbus.EventBus;

import app.background2.PrefsManager;
import app.common.SubscriptionStore;

/**
 * The application. onCreate sets the static holder that the rest of the app reads its context
 * and main-thread handler from, and registers the app-wide lifecycle callbacks.
 */
public class App extends BaseApplication {
    public static App instance;
    public static final AppHolder holder = new AppHolder();
    public static long lastSyncTime;

    /** True while one of the app's activities is started. */
    public boolean foreground;
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        holder.app = this;
        holder.context = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
    }

    public static Context getContext() {
        return holder.context;
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    /** A subscriber: the stored subscription state says subscribed. */
    public static boolean isVip() {
        return SubscriptionStore.isSubscribed();
    }

    /** A locked ring that the user unlocked (by rewarded ads) stays open. */
    public static boolean isRingUnlocked(Ring ring) {
        return PrefsManager.getInstance().getBoolean("KEY_IS_RINGTONE_UNLOCK" + ring.getRingId(), false);
    }

    /** The unlock dialogs store a wallpaper's unlock under the same key, with its id. */
    public static boolean isWallpaperUnlocked(WallPaper wallPaper) {
        return PrefsManager.getInstance().getBoolean("KEY_IS_RINGTONE_UNLOCK" + wallPaper.getWallpagerId(), false);
    }

    /** False on the install day; from the next day on the user counts as a returning one. */
    public static boolean shouldUpdateUser() {
        return AppConfig.getDaysSinceStart() > 0;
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
            App.post(task);
        }

        public void postDelayed(Runnable task, long delayMillis) {
            App.postDelayed(task, delayMillis);
        }

        public void removeCallbacks(Runnable task) {
            mainHandler.removeCallbacks(task);
        }

        public void postEvent(Object event) {
            EventBus.getDefault().post(event);
        }
    }

    /** Keeps {@link #foreground} true while any activity of the app is started. */
    private final class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            foreground = true;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            foreground = startedActivities > 0;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

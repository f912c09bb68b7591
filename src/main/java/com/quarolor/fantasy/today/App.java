package com.quarolor.fantasy.today;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.work.Configuration;

import com.quarolor.fantasy.today.common.BaseApplication;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.uiutils.utils.ActivityTracker;

import com.github.dranorix.api.MiddleObserver;
import com.quarolor.fantasy.today.statistics.api.StatManager;

import org.greenrobot.eventbus.EventBus;

import ad.platform.StatisticsApiImpl;
import ads.core.state.AdState;
import app.bridge.AppConfigProviderImpl;
import app.bridge.AppEnvironment;
import app.bridge.FestivalLifecycleCallbacks;

import app.background2.ConfigUpdater;
import app.background2.PrefsManager;
import app.common.SubscriptionStore;
import app.service.PushScheduler;

/**
 * The application. onCreate sets the static holder that the rest of the app reads its context
 * and main-thread handler from, and registers the app-wide lifecycle callbacks.
 */
public class App extends BaseApplication implements Configuration.Provider {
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
        // The statistics layer and the ad layer share one implementation of the app's side.
        StatisticsApiImpl statisticsApi = new StatisticsApiImpl();
        StatManager.getInstance().init(statisticsApi);
        AdState.holder.get().init(statisticsApi);
        AppEnvironment.getInstance().config = new AppConfigProviderImpl();
        registerActivityLifecycleCallbacks(new FestivalLifecycleCallbacks());
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(new MiddleObserver(), screenFilter);
        new ConfigUpdater().checkAndUpdate();
        PushScheduler.Holder.INSTANCE.host = new PushHost(this);
        PushScheduler.Holder.INSTANCE.subscribeFcm();
    }

    /** WorkManager (the hourly push work) starts on its first use, with the default settings. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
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

        /**
         * Refreshes the remote config, whose profile sync stores KEY_FAVORITE_USER_TYPE (5 when the
         * remote flag is on). The fetch runs at most once per 8 hours and completes later.
         */
        public void updateUserType() {
            new ConfigUpdater().fetchRemoteConfig();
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

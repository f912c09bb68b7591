package com.quarolor.fantasy.today.uiutils.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quarolor.fantasy.today.uiutils.ui.Base10Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in start order, from the application's lifecycle callbacks
 * (the application registers the shared instance). The top activity is the last one created that
 * is not destroyed yet.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static volatile ActivityTracker instance;

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    /** The most recently created live activity, or null when none is alive. */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** True when a live activity is finishing. */
    public synchronized boolean hasFinishingActivities() {
        for (Activity activity : activities) {
            if (activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /** True when a live activity is not a Base10Activity. */
    public synchronized boolean hasNonBase10Activities() {
        for (Activity activity : activities) {
            if (!(activity instanceof Base10Activity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}

package com.quarolor.fantasy.today.statistics.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.quarolor.fantasy.today.App;

import java.util.concurrent.TimeUnit;

/**
 * Install facts the requests and events send: when the app was first installed and how many
 * whole days have passed since (0 on the first day).
 */
public final class AppConfig {
    /**
     * Out of 10, how often a native slot of a type other than 0 takes layout 1 rather than 2.
     */
    public static int fl_type_rate = 0;

    private AppConfig() {
    }

    public static long getInstallTime() {
        Context context = App.holder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }

    public static long getDaysSinceStart() {
        long elapsed = System.currentTimeMillis() - getInstallTime();
        return Math.max(0L, TimeUnit.MILLISECONDS.toDays(elapsed));
    }

    public static long getInstallDays() {
        return getDaysSinceStart();
    }

    public static long getDayCount() {
        return getDaysSinceStart();
    }
}

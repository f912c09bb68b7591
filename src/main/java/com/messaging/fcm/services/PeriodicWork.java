package com.messaging.fcm.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import work.BackgroundTask;

/**
 * The hourly push work that PushScheduler enqueues: each run shows the due local push message
 * (NotificationHelper.showDialog, through BackgroundTask kind 1) on the main thread.
 */
public class PeriodicWork extends Worker {

    public PeriodicWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 1));
        return Result.success();
    }
}

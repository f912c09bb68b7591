package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/*
 * Stand-in for the transport runtime's job service (not available here): a job service that has
 * no work of its own, plus the static field the app's merged classes read.
 */
public class JobInfoSchedulerService extends JobService {
    public static int OooO0oO;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

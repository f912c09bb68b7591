/*
 * Runnable that tells a job scheduler service the job with the given parameters is done. It passes
 * false, so no reschedule of that job is requested.
 */
package app.tasks2;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishTask implements Runnable
{
    public final JobInfoSchedulerService service;
    public final JobParameters           parameters;


    public JobFinishTask(JobInfoSchedulerService service, JobParameters parameters)
    {
        this.service = service;
        this.parameters = parameters;
    }


    @Override public final void run()
    {
        int i = JobInfoSchedulerService.OooO0oO;
        service.jobFinished(parameters, false);
    }
}

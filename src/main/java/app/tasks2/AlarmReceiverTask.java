package app.tasks2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask implements Runnable
{


    /**
     * One shared instance is enough, since the task has no fields that could differ between uses.
     */
    public final static AlarmReceiverTask INSTANCE = new AlarmReceiverTask();


    @Override public void run()
    {
        // Only reads a static field of the receiver; the task does nothing else.
        int i = AlarmManagerSchedulerBroadcastReceiver.OooO00o;
    }
}

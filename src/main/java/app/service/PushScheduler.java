/*
 * One shared instance, reached through Holder.INSTANCE, carries the host, receiver and
 * last-attempt timestamp, which the notification and listener code read and write. The host must
 * be assigned before subscribeFcm does anything, and scheduleWork uses it without a null check, so
 * it needs a host too.
 */
package app.service;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.messaging.fcm.receiver.OReceiver;
import com.messaging.fcm.services.PeriodicWork;

import java.time.Duration;

import app.strings.StringTable;

/**
 * Subscribes the host's FCM topic and schedules the hourly periodic push work.
 */
final public class PushScheduler {
	public OReceiver receiver;
	public AppHost host;
	/**
	 * Set by NotificationHelper.showDialog on every attempt, whether or not a dialog is shown.
	 */
	public long lastScheduleTime;
	
	public static final class Holder {
        public static final PushScheduler INSTANCE = new PushScheduler();
    }
	
	public PushScheduler() {
		receiver = new OReceiver();
	}

	public void scheduleWork() {
		WorkManager workManager = WorkManager.getInstance(host.getApp());	
		workManager.cancelAllWorkByTag(StringTable.decodeString(704806475632978173L));
		
		PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(PeriodicWork.class, Duration.ofMillis(3600000L))
			.addTag(StringTable.decodeString(704806419798403325L))
			.build();
		
		workManager = WorkManager.getInstance(host.getApp());
		workManager.enqueue(request);
	}

	public  void subscribeFcm() {
		if (host == null) {
			return;
		}
		FirebaseMessaging messaging = FirebaseMessaging.getInstance();
		String topic = host.getTopic();
		// Subscription completes asynchronously, so scheduleWork below runs without waiting for
		// the listener's result.
		Task subscribeTask = messaging.subscribeToTopic(topic);
		
		subscribeTask.addOnCompleteListener(new TokenCompleteListener(this));
		
		host.isDebug();
		scheduleWork();
	}
}

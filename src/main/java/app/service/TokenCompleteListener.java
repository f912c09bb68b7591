/*
 * Reports the outcome of the topic subscription started by PushScheduler.subscribeFcm through the
 * host's logEvent, passing the topic with one status pair for success and another for failure.
 * Nothing is logged when the host is null. Exceptions thrown by the host are printed instead of
 * escaping the listener.
 */
package app.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import app.strings.StringTable;

public final class TokenCompleteListener implements OnCompleteListener {
	final public PushScheduler owner;
	
	public TokenCompleteListener(PushScheduler owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onComplete(Task task) {
		PushScheduler scheduler = owner;
		Objects.requireNonNull(scheduler);
		try {
			if (scheduler.host != null) {
				if (task.isSuccessful()) {
					PushScheduler target = owner;
					target.host.logEvent(StringTable.decodeString(704805535035140349L), owner.host.getTopic(), StringTable.decodeString(704805466315663613L));
				} else {
					PushScheduler target = owner;
					target.host.logEvent(StringTable.decodeString(704805431955925245L), owner.host.getTopic(), StringTable.decodeString(704805363236448509L));
				}
			}
		} catch (Exception e) {
			Exception error = e;
			error.printStackTrace();
		}
	}
}

package dispatch;

import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * A cancellable task with execution requirements.
 */
public interface Schedulable {

  /** Returns the requirements that need to be met in order to execute the job. */
  Requirements getRequirements();

  /** Cancels the request. */
  boolean cancel();
}

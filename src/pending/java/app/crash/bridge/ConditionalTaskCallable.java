/*
 * When the enabled flag is set, call() builds a CategoryClickListener from the executor holder and
 * request, pairs it with a fresh TaskCompletionSource in a TaskForwardingRunnable, and hands that
 * to the holder's backgroundExecutor. When the flag is clear, nothing is scheduled, and both paths
 * return null.
 */
package app.crash.bridge;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import background.CategoryClickListener;
import background.DownloadSuccessAction;
import background.Executors2;
import background.TaskForwardingRunnable;

import request.TaskRequest;

public final class ConditionalTaskCallable implements Callable {
  public final boolean enabled;

  public final DownloadSuccessAction executorHolder;

  public final TaskRequest request;

  public ConditionalTaskCallable(
          boolean enabled, DownloadSuccessAction executorHolder, TaskRequest request) {
    this.enabled = enabled;
    this.executorHolder = executorHolder;
    this.request = request;
  }

  @Override
  public final Object call() throws Exception {
    if (enabled) {
      DownloadSuccessAction executorHolder = this.executorHolder;
      TaskRequest request = this.request;
      Executor executor = executorHolder.backgroundExecutor;
      CategoryClickListener task = new CategoryClickListener(executorHolder, request);
      ExecutorService service = Executors2.sharedService;
      TaskCompletionSource source = new TaskCompletionSource<>();
      // call() returns null without waiting on the source's task, so the task's outcome never
      // reaches this caller.
      executor.execute(new TaskForwardingRunnable(task, source));
      source.getTask();
    }
    return null;
  }
}

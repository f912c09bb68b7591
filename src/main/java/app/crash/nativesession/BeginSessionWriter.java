/*
 * Stores the arguments for a begin-session write so they can be replayed once the native session
 * component is supplied; onAvailable passes all four values to writeBeginSession unchanged.
 */
package app.crash.nativesession;

import sessiondata.PreferenceHelper;

import deferred.DeferredProvider;
import deferred.ValueSupplier;

public final class BeginSessionWriter implements DeferredProvider.EventListener {
  public final String sessionId;
  public final String generator;
  /**
   * Passed as writeBeginSession's startedAtSeconds argument.
   */
  public final long startedAt;
  public final PreferenceHelper sessionData;

  public BeginSessionWriter(
          String sessionId, String generator, long startedAt, PreferenceHelper sessionData) {
    this.sessionId = sessionId;
    this.generator = generator;
    this.startedAt = startedAt;
    this.sessionData = sessionData;
  }

  @Override
  public final void onAvailable(ValueSupplier componentSupplier) {
    ((NativeSessionComponent) componentSupplier.get())
            .writeBeginSession(sessionId, generator, startedAt, sessionData);
  }
}

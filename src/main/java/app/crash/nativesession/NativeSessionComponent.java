/*
 * Defines what the native crash component offers: a session-holder lookup, checks for crash data
 * in one session or in any session, and a record of when a session began.
 */
package app.crash.nativesession;

import androidx.annotation.NonNull;

import sessiondata.PreferenceHelper;

public interface NativeSessionComponent {

    @NonNull
    SessionHolder getSessionHolder(@NonNull String sessionId);

    boolean hasCrashDataForSession(@NonNull String sessionId);

    void writeBeginSession(
            @NonNull String sessionId,
            @NonNull String generator,
            long startedAtSeconds,
            @NonNull PreferenceHelper sessionData);

    boolean hasAnyCrashData();
}

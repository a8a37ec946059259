package app.nativecrash;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

/**
 * The native crash component: opens a native session and tells whether crash data exists for one.
 */
public interface SessionController {
    SessionFiles getSessionFiles(String sessionId);

    boolean isReady();

    boolean hasSession(String sessionId);

    void openSession(String sessionId, String reportPath, long startTime, StaticSessionData sessionData);
}

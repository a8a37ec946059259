/*
 * Holds the arguments of one deferred openSession call and replays them on the SessionController
 * once the Deferred supplies it.
 */
package app.nativecrash;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class OpenSessionTask implements Deferred.DeferredHandler<SessionController> {
    public final String sessionId;
    public final String sessionName;
    public final long startedAt;
    public final StaticSessionData settings;

    @Override
    public final void handle(Provider<SessionController> asyncResult) {
        // Arguments go back in openSession's order; sessionName carries the caller's reportPath
        // argument.
        asyncResult.get().openSession(this.sessionId, this.sessionName, this.startedAt, this.settings);
    }

    public OpenSessionTask(String sessionId, String sessionName, long startedAt, StaticSessionData settings) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.startedAt = startedAt;
        this.settings = settings;
    }
}

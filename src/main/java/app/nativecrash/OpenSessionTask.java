package app.nativecrash;

import db.DrawableRegistry;

/**
 * Holds the openSession arguments so the call can be replayed later against whatever
 * SessionController the result yields.
 */
public final class OpenSessionTask implements kc.a_2.a_3 {
    public final String sessionId;
    public final String sessionName;
    public final long startedAt;
    public final DrawableRegistry settings;

    @Override
    public final void d(kc.b_2 asyncResult) {
        ((SessionController) asyncResult.get()).openSession(this.sessionId, this.sessionName, this.startedAt, this.settings);
    }

    public OpenSessionTask(String str, String str2, long j, DrawableRegistry drawableRegistry) {
        this.sessionId = str;
        this.sessionName = str2;
        this.startedAt = j;
        this.settings = drawableRegistry;
    }
}

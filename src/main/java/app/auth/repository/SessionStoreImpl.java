/*
 * Backs the app-level SessionStore with account.SessionStore and keeps the session id as that
 * source's token: save writes it, getSessionId reads it back and clear removes it. A null data
 * source or sid is rejected before any delegation.
 */
package app.auth.repository;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStoreImpl implements SessionStore {

    public final account.SessionStore dataSource;

    public SessionStoreImpl(account.SessionStore dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");

        this.dataSource = dataSource;
    }

    @Override
    public final void save(String sid) {
        Intrinsics.checkNotNullParameter(sid, "sid");
        dataSource.setToken(sid);
    }

    @Override
    public final void clear() {
        dataSource.clearToken();
    }

    @Override
    public final String getSessionId() {
        return dataSource.getToken();
    }
}

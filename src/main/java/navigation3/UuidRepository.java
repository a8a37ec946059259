/*
 * Implements UuidControl over a UuidApi, checking api.isStarted in both start and stop before
 * calling the api. stop is the only place that asks for the lazy PositionLogger, which it passes
 * to setUuid.
 */
package navigation3;

import android.content.Context;

import app.guidance.PositionLogger;

import kotlin.Lazy;

import app.common.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class UuidRepository implements UuidControl {

    private static final UuidRepositoryCompanion Companion = new UuidRepositoryCompanion();

    public final UuidApi api;
    public final Lazy<PositionLogger> uuid;


    public UuidRepository(Context context, app.requestheader.UuidRepository uuidRepositoryDelegation, UuidApi uuidApi) {
        this.api = uuidApi;
        // The logger is built on first use; the UUID is read synchronously at that point.
        this.uuid = AppUtils.unsynchronizedLazy(() -> new PositionLogger(context, (String) OnLogOptionCollectorKt.readLogOptionBlocking(new PositioningLogDataSourceImpl(uuidRepositoryDelegation))));
    }

    public static final class UuidRepositoryCompanion { }

    @Override
    public final void start() {
        if (this.api.isStarted()) {
            this.api.start();
        }
    }

    @Override
    public final void stop() {
        if (!this.api.isStarted()) {
            // getValue builds the logger on its first call and returns that same instance on later
            // calls.
            this.api.setUuid(this.uuid.getValue());
        }
    }

}

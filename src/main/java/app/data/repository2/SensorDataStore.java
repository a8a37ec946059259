/*
 * Pairs a RouteStateSource with a CoroutineDispatcher. Only the source is null-checked at
 * construction; the dispatcher is stored exactly as passed, so null is accepted.
 */
package app.data.repository2;

import kotlin.jvm.internal.Intrinsics;
import app.settings2.RouteStateSource;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SensorDataStore {
    public final RouteStateSource sensorDataSource;
    public final CoroutineDispatcher dispatcher;

    public SensorDataStore(RouteStateSource sensorDataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(sensorDataSource, "sensorDataSource");
        this.sensorDataSource = sensorDataSource;
        this.dispatcher = dispatcher;
    }
}

/*
 * Holds a route data source and a coroutine dispatcher; the constructor rejects a null data source
 * but accepts any dispatcher, and the class declares no methods.
 */
package app.repository3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.traffic3.DataSource;

public final class RouteRepository {
    public final DataSource dataSource;
    public final CoroutineDispatcher dispatcher;

    public RouteRepository(DataSource dataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

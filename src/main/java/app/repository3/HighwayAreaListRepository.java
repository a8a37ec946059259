package app.repository3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import trafficarea.HighwayAreaDataSource;

/**
 * Holds the highway area data source and a dispatcher. Only the data source goes through the
 * check; the dispatcher is stored as given.
 */
public final class HighwayAreaListRepository {
    public final HighwayAreaDataSource dataSource;
    public final CoroutineDispatcher dispatcher;

    public HighwayAreaListRepository(HighwayAreaDataSource dataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

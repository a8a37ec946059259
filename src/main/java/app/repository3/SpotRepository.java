package app.repository3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import datasource.SpotDataSource;

/**
 * Holds the data source and a dispatcher. Only the data source goes through the check; the
 * dispatcher is stored as given.
 */
public final class SpotRepository {
    public final SpotDataSource dataSource;
    public final CoroutineDispatcher dispatcher;

    public SpotRepository(SpotDataSource dataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

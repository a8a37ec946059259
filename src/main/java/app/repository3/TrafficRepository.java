/*
 * Keeps a place data source and a coroutine dispatcher; the constructor throws on a null data
 * source and leaves the dispatcher unchecked.
 */
package app.repository3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.traffic3.PlaceRepository;

public final class TrafficRepository {
    public final PlaceRepository dataSource;
    public final CoroutineDispatcher dispatcher;

    public TrafficRepository(PlaceRepository dataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

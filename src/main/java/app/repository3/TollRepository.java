/*
 * Stores a road detail data source and a coroutine dispatcher; only the data source is checked for
 * null, and the class adds no behaviour beyond holding them.
 */
package app.repository3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.traffic3.TrafficRoadDetailRepository;

public final class TollRepository {
    public final TrafficRoadDetailRepository dataSource;
    public final CoroutineDispatcher dispatcher;

    public TollRepository(TrafficRoadDetailRepository dataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

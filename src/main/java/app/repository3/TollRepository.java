package app.repository3;

import coroutines.d0_2;
import coroutines.y;
import app.traffic3.TrafficRoadDetailRepository;

/**
 * Holds the data source and a dispatcher. Only the data source goes through the check; the
 * dispatcher is stored as given.
 */
public final class TollRepository {
    public final TrafficRoadDetailRepository dataSource;
    public final y dispatcher;

    public TollRepository(TrafficRoadDetailRepository dataSource, y dispatcher) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

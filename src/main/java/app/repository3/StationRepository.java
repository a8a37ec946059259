package app.repository3;

import coroutines.d0_2;
import app.traffic3.TrafficRoadRepository;

/**
 * Holds only a data source, with no dispatcher. The data source goes through the same check.
 */
public final class StationRepository {
    public final TrafficRoadRepository dataSource;

    public StationRepository(TrafficRoadRepository dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}

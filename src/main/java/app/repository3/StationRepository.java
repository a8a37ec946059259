/*
 * Wraps a single road data source, with no dispatcher, and rejects a null source at construction.
 */
package app.repository3;

import kotlin.jvm.internal.Intrinsics;
import app.traffic3.TrafficRoadRepository;

public final class StationRepository {
    public final TrafficRoadRepository dataSource;

    public StationRepository(TrafficRoadRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}

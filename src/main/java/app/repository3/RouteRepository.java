package app.repository3;

import coroutines.d0_2;
import coroutines.y;
import app.traffic3.DataSource;

/**
 * Holds the data source and a dispatcher. Only the data source goes through the check; the
 * dispatcher is stored as given.
 */
public final class RouteRepository {
    public final DataSource dataSource;
    public final y dispatcher;

    public RouteRepository(DataSource dataSource, y dispatcher) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

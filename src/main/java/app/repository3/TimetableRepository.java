package app.repository3;

import coroutines.d0_2;
import coroutines.y;
import app.traffic3.HistoryRepository;

/**
 * Holds the data source and a dispatcher. Only the data source goes through the check; the
 * dispatcher is stored as given.
 */
public final class TimetableRepository {
    public final HistoryRepository dataSource;
    public final y dispatcher;

    public TimetableRepository(HistoryRepository dataSource, y dispatcher) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

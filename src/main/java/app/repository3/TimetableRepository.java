/*
 * Holds a history data source and a coroutine dispatcher; the constructor throws on a null data
 * source and stores the dispatcher unchecked.
 */
package app.repository3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.traffic3.HistoryRepository;

public final class TimetableRepository {
    public final HistoryRepository dataSource;
    public final CoroutineDispatcher dispatcher;

    public TimetableRepository(HistoryRepository dataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

/*
 * Pairs a spot tag data source with a coroutine dispatcher; a null data source is rejected at
 * construction, while the dispatcher is stored without a check.
 */
package app.repository3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.repository.SpotTagRepository;

public final class SpotRepository {
    public final SpotTagRepository dataSource;
    public final CoroutineDispatcher dispatcher;

    public SpotRepository(SpotTagRepository dataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

/*
 * Pairs a ShinkansenTypeRepository with a CoroutineDispatcher as public final fields. The
 * constructor rejects a null repository through Intrinsics but stores the dispatcher unchecked.
 */
package app.repository.route;

import app.route.repository.ShinkansenTypeRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchLocalDataSource {
    public final ShinkansenTypeRepository dataSource;
    public final CoroutineDispatcher dispatcher;

    public RouteSearchLocalDataSource(ShinkansenTypeRepository dataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dataSource,"dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

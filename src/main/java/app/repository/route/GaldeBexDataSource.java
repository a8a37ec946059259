/*
 * Pairs a RouteSearchHistoryRepository with a CoroutineDispatcher, both set once in the
 * constructor and exposed as public final fields without null checks.
 */
package app.repository.route;

import app.route.repository.RouteSearchHistoryRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GaldeBexDataSource {

    public final RouteSearchHistoryRepository repository;
    public final CoroutineDispatcher dispatcher;

    public GaldeBexDataSource(RouteSearchHistoryRepository repository, CoroutineDispatcher dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

}

/*
 * Bundles a TrafficMapRepository with the CoroutineDispatcher supplied alongside it; both are
 * fixed at construction and exposed as public final fields.
 */
package app.data;

import app.traffic.TrafficMapRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryHolder {
    public final CoroutineDispatcher dispatcher;
    public final TrafficMapRepository repository;


    public RepositoryHolder(TrafficMapRepository trafficMapRepository, CoroutineDispatcher coroutineDispatcher) {
        this.repository = trafficMapRepository;
        this.dispatcher = coroutineDispatcher;
    }
}

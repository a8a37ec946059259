package app.data;

import app.traffic.TrafficMapRepository;

/**
 * Bundles the traffic map repository with a coroutine dispatcher, both fixed at construction.
 */
public final class RepositoryHolder {
    public final d30.y dispatcher;
    public final TrafficMapRepository repository;


    public RepositoryHolder(TrafficMapRepository trafficMapRepository, d30.y coroutineDispatcher) {
        this.repository = trafficMapRepository;
        this.dispatcher = coroutineDispatcher;
    }
}

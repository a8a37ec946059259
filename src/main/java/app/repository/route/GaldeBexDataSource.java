package app.repository.route;

import app.route.repository.RouteSearchHistoryRepository;

public final class GaldeBexDataSource {

    public final RouteSearchHistoryRepository repository;
    public final d30.y dispatcher;

    /**
     * Neither argument is checked for null, unlike the other route data sources.
     */
    public GaldeBexDataSource(RouteSearchHistoryRepository repository, d30.y dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

}

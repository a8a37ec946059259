package app.repository.route;

import app.route.repository.ShinkansenTypeRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchLocalDataSource {
    public final ShinkansenTypeRepository dataSource;
    public final d30.y dispatcher;

    public RouteSearchLocalDataSource(ShinkansenTypeRepository dataSource, d30.y dispatcher) {
        // Only dataSource is checked for null here; dispatcher is stored unchecked.
        Intrinsics.checkNotNullParameter(dataSource,"dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}

package app.repository.route;

import app.route.repository.TransportPaymentRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchRemoteDataSource {
    public final TransportPaymentRepository dataSource;
    public final d30.y dispatcher;

    public RouteSearchRemoteDataSource(TransportPaymentRepository dataSource, d30.y dispatcher) {
        // Only dataSource is checked for null here; dispatcher is stored unchecked.
        Intrinsics.checkNotNullParameter(dataSource,"dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }

}

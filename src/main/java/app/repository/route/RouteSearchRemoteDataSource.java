/*
 * Pairs a TransportPaymentRepository with a CoroutineDispatcher as public final fields. Only the
 * repository goes through the Intrinsics null check; the dispatcher is stored as given.
 */
package app.repository.route;

import app.route.repository.TransportPaymentRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchRemoteDataSource {
    public final TransportPaymentRepository dataSource;
    public final CoroutineDispatcher dispatcher;

    public RouteSearchRemoteDataSource(TransportPaymentRepository dataSource, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dataSource,"dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }

}

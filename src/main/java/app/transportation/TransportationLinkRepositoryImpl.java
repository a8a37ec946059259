/*
 * Implements the link repository by passing each request straight to a transport package data
 * source, so results and errors come from that source unchanged.
 */
package app.transportation;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import kotlin.coroutines.Continuation;


import history.TrainFilterMode;

import app.result.CallResult;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransportationLinkRepositoryImpl implements TransportationLinkRepository {
    /**
     * Set once in the constructor and used for every call.
     */
    public final transport.TransportationLinkRepository dataSource;

    public TransportationLinkRepositoryImpl(transport.TransportationLinkRepository dataSource) {
        // Rejects a null source at construction, so later calls never dereference null.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object getTransportationLinks(String departure, String arrival, String date, TrainFilterMode trainFilterMode, Continuation<? super CallResult<? extends List<TransportationLink>>> continuation) {
        // Arguments and continuation are forwarded in the same order, and whatever fetchLinks
        // returns is passed back as is.
        return this.dataSource.fetchLinks(departure, arrival, date, trainFilterMode, continuation);
    }
}

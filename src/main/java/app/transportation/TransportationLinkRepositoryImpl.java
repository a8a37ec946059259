package app.transportation;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import continuations.Continuation;

import coroutines.Intrinsics;

import datasource.TransportationLinkDataSource;

import history.TrainFilterMode;

import app.result.CallResult;

import java.util.List;

/**
 * Pass-through repository: each call goes straight to the data source with its arguments
 * unchanged.
 */
public final class TransportationLinkRepositoryImpl implements TransportationLinkRepository {
    public final TransportationLinkDataSource dataSource;

    public TransportationLinkRepositoryImpl(TransportationLinkDataSource dataSource) {
        // A null source fails here, at construction, rather than on the first fetch.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object getTransportationLinks(String departure, String arrival, String date, TrainFilterMode trainFilterMode, Continuation<? super CallResult<? extends List<TransportationLink>>> continuation) {
        return this.dataSource.fetchLinks(departure, arrival, date, trainFilterMode, continuation);
    }
}

/*
 * Implements MapDataRepository by delegation: type checks and labels go to an ItemMatcher, and the
 * last-updated time goes to a ScheduleStore.
 */
package app.traffic.repository;

import appeal.AppealType;

import app.schedule.api.ScheduleStore;

import kotlin.coroutines.Continuation;



import matching.ItemMatcher;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MapDataRepositoryImpl implements MapDataRepository {

    public final ItemMatcher dataSource;

    public final ScheduleStore firebaseDataSource;

    @Override
    public final boolean isValid(AppealType trafficMapDownloadType) {
        return dataSource.matches(trafficMapDownloadType);
    }

    @Override
    public final String getLabel(AppealType type) {
        return dataSource.getLabel(type);
    }

    @Override
    public final Object setLastUpdated(LocalDateTime updated, Continuation<? super kotlin.Unit> continuation) {
        // Completes at once without suspending; the continuation is not used and Unit is returned
        // directly.
        firebaseDataSource.setStartTime(updated);
        return Unit.INSTANCE;
    }

    @Override
    public final Object getLastUpdated(Continuation<? super String> continuation) {
        // Hands back getStartTime's result directly as the coroutine result, without suspending.
        return firebaseDataSource.getStartTime();
    }

    public MapDataRepositoryImpl(ItemMatcher dataSource, ScheduleStore firebaseDataSource) {
        // Both collaborators are required; a null fails here rather than on first use.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(firebaseDataSource, "firebaseDataSource");
        this.dataSource = dataSource;
        this.firebaseDataSource = firebaseDataSource;
    }
}

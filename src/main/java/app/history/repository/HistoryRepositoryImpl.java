/*
 * Implements the history repository by forwarding each call to one SearchHistoryRepository fixed
 * at construction. Write operations pass the caller's continuation straight through and turn any
 * non-suspended result into Unit, while observation returns the data source's flow unchanged.
 */
package app.history.repository;

import app.route.TimetableLinkEntry;
import app.timetable2.SearchHistoryRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import java.util.List;


import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

/**
 * {@link HistoryRepository} の実装クラス。
 */
public final class HistoryRepositoryImpl implements HistoryRepository {

    public final SearchHistoryRepository historyDataSource;

    public HistoryRepositoryImpl(SearchHistoryRepository historyDataSource) {
        Intrinsics.checkNotNullParameter(historyDataSource, "historyDataSource");
        this.historyDataSource = historyDataSource;
    }

    @Override // app.history.repository.HistoryRepository
    public final Object clearHistory(Continuation<? super Unit> continuation) {
        Object objClearHistory = historyDataSource.clearHistory(continuation);
        // If the data source suspended, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends and later resumes through the same continuation; otherwise the immediate result
        // is replaced by Unit.
        return objClearHistory == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objClearHistory : Unit.INSTANCE;
    }

    @Override // app.history.repository.HistoryRepository
    public final Object deleteHistory(List<? extends TimetableLinkEntry> list, Continuation<? super Unit> continuation) {
        // Deleting a list maps to the plural deleteHistories call, so the whole batch goes to the
        // data source in one call.
        Object objDeleteHistory = historyDataSource.deleteHistories(list, continuation);
        return objDeleteHistory == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objDeleteHistory : Unit.INSTANCE;
    }

    @Override // app.history.repository.HistoryRepository
    public final Flow<List<TimetableLinkEntry>> observeHistory() {
        return this.historyDataSource.findAllHistoryFlow();
    }

    @Override // app.history.repository.HistoryRepository
    public final Object addHistory(TimetableLinkEntry timetableLinkEntry, Continuation continuation) {
        Object objAddHistory = this.historyDataSource.addHistory(timetableLinkEntry, continuation);
        return objAddHistory == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objAddHistory : Unit.INSTANCE;
    }
}

/*
 * Exposes the timetable history list flow unchanged, plus a LiveData flag that tells whether the
 * latest history list is empty. The flag is computed by wrapping each downstream collector, so
 * every list the history flow emits becomes one Boolean.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.route.TimetableLinkEntry
import app.usecase.TimetableBookmarkHistoryUseCase

@HiltViewModel
class TimetableHistoryViewModel @Inject constructor(repository: TimetableBookmarkHistoryUseCase) : ViewModel() {

    @JvmField val historyFlow = repository.findAllHistoryFlow
    /**
     * The flag is true for an empty history and false otherwise; it is collected only while the
     * LiveData has active observers.
     */
    @JvmField val emptyState = HistoryEmptyFlow(historyFlow).asLiveData(viewModelScope.coroutineContext)

    // Emits whether each history list from the source is empty.
    private class HistoryEmptyFlow(
        private val source: Flow<List<TimetableLinkEntry>>,
    ) : Flow<Boolean> {
        // Every collect call starts a separate collection of the history flow.
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(HistoryEmptyCollector(collector))
        }

        private class HistoryEmptyCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<List<TimetableLinkEntry>> {
            override suspend fun emit(value: List<TimetableLinkEntry>) {
                collector.emit(value.isEmpty())
            }
        }
    }
}

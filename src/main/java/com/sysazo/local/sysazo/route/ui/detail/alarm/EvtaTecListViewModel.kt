/*
 * Holds the alarm list in a state flow that starts at null and exposes uiState, a LiveData of
 * whether that list is empty. Null is skipped, so uiState has no value until a list arrives. After
 * that, an empty list yields true and a one-item list yields false.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.listitem.StatusViewModel
import app.transfer.EvtaTec
import app.evtatec.usecase.EvtaTecUseCase

class EvtaTecListViewModel(internal val useCase: EvtaTecUseCase) : ViewModel() {
    val helper = StatusViewModel()
    @JvmField internal val mutableState = MutableStateFlow<List<EvtaTec>?>(null)
    @JvmField val stateFlow = mutableState.asStateFlow()
    /**
     * asLiveData collects stateFlow only while the LiveData has active observers, and it does so
     * within viewModelScope's context.
     */
    val uiState: LiveData<Boolean> = EmptyListFlow(stateFlow)
        .asLiveData(viewModelScope.coroutineContext)

    // Maps each emitted list to whether it is empty.
    private class EmptyListFlow(private val source: Flow<List<EvtaTec>?>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(EmptyListCollector(collector))
        }

        private class EmptyListCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                // The cast is unchecked, and a null value returns before anything is emitted.
                collector.emit((value as List<*>? ?: return).isEmpty())
            }
        }
    }
}

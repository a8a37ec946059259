/*
 * Holds the state of a bottom sheet by turning two nullable list StateFlows into Boolean LiveData
 * and exposing the member's free state. Nothing in this class sets lanraZoList or
 * lanraZoSelectionList; each is read through a small Flow wrapper that maps null or a non-empty
 * list to true and an empty list to false. Both LiveData use viewModelScope's context, so their
 * collection ends when the ViewModel is cleared. onCleared clears the navigator's cache.
 */
package com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.map2.PositioningUseCase
import app.repository.action.LanraZoUseCase
import app.repository.action.RepositoryAction

class MapTopBottomSheetLanraZoViewModel(
    lanraZoUseCase: LanraZoUseCase,
    private val navigator: RepositoryAction,
    positioningUseCase: PositioningUseCase,
    memberStateUseCase: MemberStateUseCase,
) : ViewModel() {

    val spotsStatus = StatusViewModel()

    /**
     * Starts as null, so spots reads true until a list is assigned. Only an empty list turns it
     * false.
     */
    val lanraZoList = MutableStateFlow<List<*>?>(null)

    /**
     * マイスポットの有無を [Boolean] で表す
     *
     * false はマイスポットが1件もないことを表している
     */
    val spots = LanraZoListFlow(lanraZoList).asLiveData(viewModelScope.coroutineContext)

    val selectionStatus = StatusViewModel()

    /**
     * Also starts as null, so selection is true until a list arrives.
     */
    val lanraZoSelectionList = MutableStateFlow<List<*>?>(null)

    val selection = LanraZoCountFlow(lanraZoSelectionList).asLiveData(viewModelScope.coroutineContext)

    /**
     * This is LiveData.map from androidx.lifecycle, so uiState is a LiveData that is true while
     * the current member state reports isFree().
     */
    val uiState = memberStateUseCase.getMemberState().map { state ->
        state.isFree()
    }

    /**
     * This has no replay and no buffer, so an emit made while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<Unit>()

    val eventFlow: SharedFlow<Unit> = _eventFlow

    override fun onCleared() {
        navigator.clearCache()
    }

    /**
     * Emits true while the list has not been set yet or contains at least one item
     */
    private class LanraZoListFlow(private val source: Flow<List<*>?>) : Flow<Boolean> {
        /**
         * Each collect wraps the downstream collector, so every upstream list becomes exactly one
         * Boolean, in order, with no buffering.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(LanraZoListFlowCollector(collector))
    }

    private class LanraZoListFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<List<*>?> {
        override suspend fun emit(value: List<*>?) {
            // Example: null gives true, emptyList() gives false, and listOf(x) gives true.
            collector.emit(value == null || value.isNotEmpty())
        }
    }

    /**
     * Same mapping as LanraZoListFlow, so selection is false only once lanraZoSelectionList holds an
     * empty list; keep both in step.
     */
    private class LanraZoCountFlow(private val source: Flow<List<*>?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(LanraZoCountFlowCollector(collector))
        }
    }

    private class LanraZoCountFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<List<*>?> {
        override suspend fun emit(value: List<*>?) {
            collector.emit(value == null || value.isNotEmpty())
        }
    }

    companion object

}

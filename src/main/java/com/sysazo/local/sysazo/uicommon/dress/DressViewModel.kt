/*
 * Keeps a dress state in LiveData and reloads it through DressTypeUpdateCoroutine, which is handed
 * this view model, once at creation and again on each applyDress call. applyDress then passes the
 * given result on to collectors of syviNexEvents.
 */
package com.sysazo.local.sysazo.uicommon.dress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType
import dress.DressState
import app.usecase.DressResourceUseCase
import app.data.repository.SummaryRepositoryImpl
import dress.DressTypeUpdateCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class DressViewModel(
    internal val dressResourceUseCase: DressResourceUseCase,
    internal val dressTypeUseCase: SummaryRepositoryImpl
) : ViewModel() {

    internal val mutableDressState = MutableLiveData<DressState>()
    @JvmField val dressState: LiveData<DressState> = mutableDressState
    val mappedDressState = dressState.map { it.isLoaded }

    private val mutableSyviNexEvents = MutableSharedFlow<SyviNexResultType>()
    val syviNexEvents: SharedFlow<SyviNexResultType> = mutableSyviNexEvents

    init {
        updateDressType()
    }

    /**
     * The reload runs as its own coroutine, so the event is emitted without waiting for it. The
     * flow has no replay, so a result emitted while nothing collects is lost.
     */
    fun applyDress(result: SyviNexResultType) {
        viewModelScope.launch {
            updateDressType()
            mutableSyviNexEvents.emit(result)
        }
    }

    // Reloads the dress state in the view model scope
    private fun updateDressType() {
        viewModelScope.launch {
            DressTypeUpdateCoroutine(this@DressViewModel).update()
        }
    }
}

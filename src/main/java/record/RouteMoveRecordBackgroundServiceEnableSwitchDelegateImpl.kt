/*
 * Mirrors the stored accumulate setting into a switch state for background movement recording.
 * After setUpBackgroundServiceSwitch runs on a view model, each value of the setting's flow is
 * posted to the LiveData until that view model's scope ends. A click saves false when the switch
 * reads on. Otherwise it only emits on the flow returned by backgroundServiceSwitchEvents, leaving
 * enabling to its collectors.
 */
package record

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.accumulate.AccumulateSettingUseCase

class RouteMoveRecordBackgroundServiceEnableSwitchDelegateImpl(
    private val accumulateSettingUseCase: AccumulateSettingUseCase,
) : RouteMoveRecordBackgroundServiceEnableSwitchDelegate {
    private val clickChannel = MutableSharedFlow<Unit>()
    override fun backgroundServiceSwitchEvents(): Flow<Unit> = clickChannel
    private val useAccumulateState: Flow<Boolean> = accumulateSettingUseCase.isUseAccumulateFlow()
    override val isBackgroundServiceEnabled = MutableLiveData<Boolean>()

    override fun ViewModel.setUpBackgroundServiceSwitch() {
        useAccumulateState
            .onEach { useAccumulate ->
                isBackgroundServiceEnabled.postValue(useAccumulate)
            }
            .launchIn(this.viewModelScope)
    }

    override fun refreshBackgroundServiceSwitch() {
        GlobalScope.launch { accumulateSettingUseCase.save(true) }
    }

    override fun onBackgroundServiceSwitchClicked() {
        GlobalScope.launch {
            val useAccumulate = isBackgroundServiceEnabled.value
            // A null value, read before the flow has posted anything, falls to the else branch and
            // is treated as off.
            when (useAccumulate) {
                true -> {
                    accumulateSettingUseCase.save(false)
                }
                else -> {
                    clickChannel.emit(Unit)
                }
            }
        }
    }
}

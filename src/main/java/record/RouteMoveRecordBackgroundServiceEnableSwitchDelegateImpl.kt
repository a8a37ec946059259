package record

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.b1_2
import androidx.lifecycle.MutableLiveData
import coroutine.CoroutineLauncher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.accumulate.AccumulateSettingUseCase

class RouteMoveRecordBackgroundServiceEnableSwitchDelegateImpl(
    private val accumulateSettingUseCase: AccumulateSettingUseCase,
) : RouteMoveRecordBackgroundServiceEnableSwitchDelegate {
    /**
     * With no replay or buffer, emit waits for every current subscriber; with none, the click is
     * dropped.
     */
    private val clickChannel = MutableSharedFlow<Unit>()
    override val clickEvents: Flow<Unit> = clickChannel
    private val useAccumulateState: Flow<Boolean> = accumulateSettingUseCase.repository.dataSource.useAccumulate
    override val useAccumulateValue = MutableLiveData<Boolean>()

    override fun b1_2.initUseAccumulateValue() {
        useAccumulateState
            .onEach { useAccumulate ->
                useAccumulateValue.l(useAccumulate)
            }
            .launchIn(this.viewModelScope)
    }

    override fun activateUseAccumulateValue() {
        CoroutineLauncher.launch { accumulateSettingUseCase.save(true) }
    }

    override fun onUseAccumulateSwitchClick() {
        CoroutineLauncher.launch {
            val useAccumulate = useAccumulateValue.d()
            // Only true saves here, and it saves false. False or no value yet only emits a click;
            // enabling is never saved in this method.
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

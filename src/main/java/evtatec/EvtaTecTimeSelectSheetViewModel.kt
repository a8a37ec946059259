/*
 * Backs a sheet for picking alarm minutes from 1 to 30, either for one alarm (Single input) or for
 * the default setting (Default input). The picked value is held in selectedMinutes. With Default
 * input, it is loaded from the repository at start and written back when the user confirms.
 * Confirm and dismiss reach the screen as events on a shared flow.
 */
package evtatec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text.UiText
import app.evtatec.usecase.EvtaTecUseCase
import app.ui.binding.NumberPickerBindParameter
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.unit.Minutes
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetNavResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import status.model.DialogUiModel

class EvtaTecTimeSelectSheetViewModel(
    @JvmField internal val input: EvtaTecTimeSelectSheetInputArg,
    internal val evtaTecUseCase: EvtaTecUseCase
) : ViewModel() {

    /**
     * Single input starts from its own minute, and any other input starts at 1 until init loads
     * the stored default.
     */
    @JvmField val selectedMinutes = MutableLiveData(
        (input as? EvtaTecTimeSelectSheetInputArg.Single)?.minute?.value ?: 1
    )
    /**
     * The picker's start value is read at construction, so it does not include a default that init
     * loads later.
     */
    val minutePicker = NumberPickerBindParameter(
        1,
        30,
        requireNotNull(selectedMinutes.value)
    )

    /**
     * The flow has no replay, so the emissions below are not replayed to a collector that
     * subscribes after them.
     */
    val eventFlow = MutableSharedFlow<EvtaTecTimeSelectSheetEvent>()
    val events = eventFlow

    val sheetState = DialogUiModel(
        UiText.Resource(R.string.done),
        null,
        {
            val minute = Minutes(requireNotNull(selectedMinutes.value))

            // The default is saved in its own coroutine, and the event below is emitted without
            // waiting for that save.
            if (input is EvtaTecTimeSelectSheetInputArg.Default) {
                viewModelScope.launch {
                    evtaTecUseCase.evtaTecRepository.setAlarmSetting(
                        requireNotNull(selectedMinutes.value)
                    )
                }
            }

            // Single keeps its index so the caller updates only that alarm, and every other input
            // maps to All.
            val result = when (input) {
                is EvtaTecTimeSelectSheetInputArg.Single -> {
                    EvtaTecTimeSelectSheetNavResult.Single(input.index, minute)
                }

                // EvtaTecTimeSelectSheetInputArg.Default
                else -> {
                    EvtaTecTimeSelectSheetNavResult.All(minute)
                }
            }
            viewModelScope.launch {
                eventFlow.emit(
                    EvtaTecTimeSelectSheetEvent.TimeSet(
                        result
                    )
                )
            }
        },
        {
            viewModelScope.launch {
                eventFlow.emit(EvtaTecTimeSelectSheetEvent.EvtaTecTimeSelectSheetDismissEvent)
            }
        },
        126
    )

    init {
        if (input is EvtaTecTimeSelectSheetInputArg.Default) {
            viewModelScope.launch {
                val alarmSetting = evtaTecUseCase.evtaTecRepository.getAlarmSetting()
                // When no default is stored, the value set at construction stays.
                if (alarmSetting != null) {
                    selectedMinutes.value = alarmSetting
                }
            }
        }
    }

    sealed interface EvtaTecTimeSelectSheetEvent {
        data class TimeSet(val navResult: EvtaTecTimeSelectSheetNavResult) :
            EvtaTecTimeSelectSheetEvent

        object EvtaTecTimeSelectSheetDismissEvent :
            EvtaTecTimeSelectSheetEvent
    }

    interface EvtaTecTimeSelectSheetViewModelAssistedFactory :
        ViewModelCreator<EvtaTecTimeSelectSheetViewModel, EvtaTecTimeSelectSheetInputArg>

    companion object : AssistedViewModelFactory<EvtaTecTimeSelectSheetViewModelAssistedFactory, EvtaTecTimeSelectSheetInputArg>
}

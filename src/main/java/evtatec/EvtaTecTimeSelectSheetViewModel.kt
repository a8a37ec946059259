package evtatec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.lifecycle.toNumberPickerValue
import app.text.UiText
import app.evtatec.usecase.EvtaTecUseCase
import app.ui.binding.NumberPickerBindParameter
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import app.viewmodel.factory.createAssistedViewModelFactory
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.unit.Minutes
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetNavResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import status.model.DialogUiModel

class EvtaTecTimeSelectSheetViewModel(
    private val input: EvtaTecTimeSelectSheetInputArg,
    private val evtaTecUseCase: EvtaTecUseCase
) : ViewModel() {

    /**
     * Single starts from its own minute. Default starts at 1, the picker minimum, until init
     * replaces it with the stored setting.
     */
    private val selectedMinutes = MutableLiveData(
        (input as? EvtaTecTimeSelectSheetInputArg.Single)?.minute?.value ?: 1
    )
    /**
     * The picker allows 1 to 30 minutes and is bound to selectedMinutes, so reads of
     * selectedMinutes return the picked value.
     */
    val minutePicker = NumberPickerBindParameter(
        minValue = 1,
        maxValue = 30,
        initValue = selectedMinutes.toNumberPickerValue()
    )

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    val eventFlow = MutableSharedFlow<EvtaTecTimeSelectSheetEvent>()
    val events = eventFlow

    val sheetState = DialogUiModel(
        positiveText = UiText.Resource(R.string.done),
        positiveClickAction = {
            val minute = Minutes(selectedMinutes.toNumberPickerValue())

            if (input is EvtaTecTimeSelectSheetInputArg.Default) {
                // Only the Default sheet stores its choice as the saved setting; a Single edit
                // never changes it. The save runs alongside the event emit below, in no fixed
                // order.
                viewModelScope.launch {
                    evtaTecUseCase.evtaTecRepository.saveAlarmSetting(
                        selectedMinutes.toNumberPickerValue()
                    )
                }
            }

            val result = when (input) {
                // Default applies the minute to all alarms; Single targets the alarm at
                // input.index.
                EvtaTecTimeSelectSheetInputArg.Default -> {
                    EvtaTecTimeSelectSheetNavResult.All(minute = minute)
                }

                is EvtaTecTimeSelectSheetInputArg.Single -> {
                    EvtaTecTimeSelectSheetNavResult.Single(input.index, minute = minute)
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
        negativeClickAction = {
            viewModelScope.launch {
                eventFlow.emit(EvtaTecTimeSelectSheetEvent.EvtaTecTimeSelectSheetDismissEvent)
            }
        }
    )

    init {
        if (input is EvtaTecTimeSelectSheetInputArg.Default) {
            // The stored setting loads asynchronously, so the picker shows 1 until this finishes.
            // A null setting keeps 1.
            viewModelScope.launch {
                val alarmSetting = evtaTecUseCase.evtaTecRepository.getAlarmSetting()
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

    companion object : AssistedViewModelFactory {
        override fun create(
            creator: ViewModelCreator<*, *>,
            arg: Any
        ): ViewModelProvider.Factory {
            // Any other creator or arg type throws ClassCastException here.
            return createAssistedViewModelFactory(
                creator as EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetViewModelAssistedFactory,
                arg as EvtaTecTimeSelectSheetInputArg
            )
        }
    }
}

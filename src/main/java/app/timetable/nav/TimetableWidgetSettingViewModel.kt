/*
 * Loads the timetable for the widget's node, link and direction, turns it into widget display
 * data, records the link in history and then emits the data through navigation. Loading and errors
 * are shown through errorEvent, and a failed fetch offers a reload that runs the whole sequence
 * again. The load starts as soon as the view model is created.
 */
package app.timetable.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.listitem.StatusViewModel
import app.result.CallResult
import app.route.TimetableLinkEntry
import app.util.toErrorMessage
import app.usecase.TimetableBookmarkHistoryUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import app.widget.timetable.TimetableWidgetDisplayData
import app.widget.timetable.TimetableWidgetSearchParameter
import app.map.layer.CommonUtils
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import timetable.widget.TimetableWidgetUseCase

internal class TimetableWidgetSettingViewModel(
    val input: TimetableWidgetSettingViewModelInput,
    private val timetableRepository: TimetableWidgetUseCase,
    private val linkRepository: TimetableBookmarkHistoryUseCase
) : ViewModel() {
    interface AssistedFactory : ViewModelCreator<TimetableWidgetSettingViewModel, TimetableWidgetSettingViewModelInput>

    companion object : AssistedViewModelFactory<AssistedFactory, TimetableWidgetSettingViewModelInput>

    internal val errorEvent = StatusViewModel()
    /**
     * Has no replay, so display data emitted while nothing collects is lost; the UI has to be
     * collecting before the load finishes.
     */
    private val mutableNavigation = MutableSharedFlow<TimetableWidgetDisplayData>()
    val navigation = mutableNavigation

    init {
        setupTimetableWidget()
    }

    fun setupTimetableWidget() {
        // Each call, including a reload, shows loading again and launches a new coroutine in
        // viewModelScope, which is cancelled when the view model is cleared.
        errorEvent.showLoading(null)
        viewModelScope.launch {
            // The business date is derived from the current time and sent together with the
            // widget's node id, link id and direction.
            val timetableWidgetResult = timetableRepository.timetableRepository.fetchWidgetTimetable(
                TimetableWidgetSearchParameter(
                    input.parameter.node.id,
                    input.parameter.linkId,
                    input.parameter.direction,
                    CommonUtils.getBusinessDate(ZonedDateTime.now()),
                    TimetableWidgetUseCase.RETENTION_MINUTES
                )
            )
            // Success falls through to the steps below; a Failure stops here after showing a
            // message whose button retries the load.
            when (timetableWidgetResult) {
                is CallResult.Success -> {
                }

                is CallResult.Failure -> {
                    errorEvent.showErrorMessage(timetableWidgetResult.toErrorMessage(R.string.unknown_error), R.string.error_button_reload) {
                        setupTimetableWidget()
                    }
                    return@launch
                }
            }
            // Only reached on Success, so data is read from the successful result.
            val timetableData = timetableWidgetResult.data
            // setupAndGetDisplayData runs in the context taken from timetableRepository.scope and
            // returns the display data used by both steps below.
            val displayData = withContext(timetableRepository.scope) {
                timetableRepository.setupAndGetDisplayData(
                    widgetId = input.widgetId,
                    widgetType = input.widgetType,
                    parameter = input.parameter,
                    timetable = timetableData
                )
            }

            // History is written before the emit, so the UI is notified only after this call
            // returns.
            linkRepository.registerHistoryAndDeleteOld(
                TimetableLinkEntry.SingleLinkEntry(
                    displayData.setting.nodeId,
                    displayData.setting.nodeName,
                    null,
                    LocalDateTime.now(),
                    displayData.setting.linkType,
                    displayData.setting.linkId,
                    displayData.setting.directionType,
                    displayData.setting.linkName,
                    displayData.setting.linkColor,
                    displayData.setting.directionName
                )
            )
            mutableNavigation.emit(displayData)
        }
    }
}

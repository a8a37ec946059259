package app.timetable.multilink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.route.MultiLinkTimetableSearchCondition
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import routesearch.RouteSearchConditionUseCase
import timetable.widget.MultiLinkTimetableDetailUseCase

/**
 * Lists the operations of the input's links at the specified time, so that one can be chosen as the
 * use section. The list is fetched once on creation and again from the error dialog's retry.
 */
class MultiLinkTimetableUseSectionSelectViewModel(
    @JvmField val inputArg: MultiLinkTimetableUseSectionSelectInputArg,
    private val detailUseCase: MultiLinkTimetableDetailUseCase,
    private val routeSearchConditionUseCase: RouteSearchConditionUseCase,
) : ViewModel() {

    interface Factory : ViewModelCreator<MultiLinkTimetableUseSectionSelectViewModel, MultiLinkTimetableUseSectionSelectInputArg>

    @JvmField
    val loadingState = StatusViewModel()

    private val operationState = MutableStateFlow<List<MultiLinkTimetableOperation>?>(null)

    // Emits each fetched operation list; nothing is emitted before the first fetch succeeds.
    @JvmField
    val operationList: Flow<List<MultiLinkTimetableOperation>> = operationState.filterNotNull()

    /** confirmRequired: un-use sections are stored, so choosing a use section must confirm clearing them. */
    data class UiState(@JvmField val confirmRequired: Boolean)

    // Reads false until the stored un-use sections are loaded, as in the stop-station list.
    @JvmField
    val uiState = MutableStateFlow(UiState(confirmRequired = false))

    /**
     * Clears the stored un-use sections, then runs onCleared (the sending of the chosen section),
     * so the section is sent only after the clearing is saved.
     */
    fun clearUnUseSections(onCleared: () -> Unit) {
        viewModelScope.launch {
            routeSearchConditionUseCase.saveUnUseSections(null)
            uiState.value = UiState(confirmRequired = false)
            onCleared()
        }
    }

    init {
        viewModelScope.launch {
            uiState.value = UiState(!routeSearchConditionUseCase.loadUnUseSections().isNullOrEmpty())
        }
        fetchTimetable(
            MultiLinkTimetableSearchCondition(
                inputArg.departureNode.id,
                inputArg.torveRa.id,
                inputArg.linkIdList,
                inputArg.sortType,
                inputArg.specifiedTime,
                inputArg.direction,
                inputArg.international,
            )
        )
    }

    fun fetchTimetable(condition: MultiLinkTimetableSearchCondition) {
        loadingState.showLoading(null)
        viewModelScope.launch {
            when (val result = detailUseCase.fetchMultiLinkTimetableDetail(condition)) {
                is CallResult.Success -> {
                    loadingState.hide()
                    // The search is for one specified time, so only the first table is listed.
                    operationState.value = result.data.tables.firstOrNull()?.operations.orEmpty()
                }
                is CallResult.Failure -> {
                    // Retry runs the same search again.
                    loadingState.showErrorMessage(result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload) {
                        fetchTimetable(condition)
                    }
                }
            }
        }
    }
}

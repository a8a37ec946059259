/*
 * Holds the state of the local traffic summary screen for one area code. Changing the summary type
 * stores the RequestHeader, copies its dateTime into the updated-at value, which is also exposed
 * formatted, and starts a fetch of local-road traffic areas on the repository's dispatcher after
 * cancelling the previous fetch. Results go to areaList, while errorHandler shows loading, hides
 * on success, or shows an error whose reload reruns the fetch with the current selection.
 * selectDateTime emits into _events for the picker dialog. Instances are created through an
 * assisted factory that supplies the area code.
 */
package app.traffic.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.dateformat.DateFormatPattern
import app.common.requireValue
import app.map.layer.CommonUtils
import app.repository3.TrafficAreaFetch
import com.sysazo.local.sysazo.network.request.RequestHeader
import app.result.CallResult
import app.text.UiText
import app.ui.listitem.MessageUiModel
import app.ui.listitem.StatusViewModel
import app.usecase.RepositoryHolder
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

class TrafficInformationLocalSummaryViewModel @AssistedInject constructor(
    @Assisted internal val areaCode: String,
    private val trafficAreaUseCase: RepositoryHolder,
) : ViewModel() {
    /** 選択状態 */
    val selectedType: LiveData<RequestHeader> get() = _selectedType
    private val _selectedType = MutableLiveData<RequestHeader>()

    /** 更新日時 */
    private val _updatedAt = MutableLiveData<LocalDateTime>()
    /**
     * Read-only view of _updatedAt, which only changeSummaryType writes, so it always equals the
     * selected header's dateTime.
     */
    @JvmField val updatedAt: LiveData<LocalDateTime> = _updatedAt

    /** 更新日時 */
    val formattedUpdatedAt: LiveData<String> =
        _updatedAt.map { CommonUtils.formatDateTime(it, DateFormatPattern.yyyyMMdd_slash_E_HHmm_colon) }

    /** 指定時刻選択ダイアログ */
    internal val events: Flow<LocalDateTime> get() = _events
    /**
     * Internal so that selectDateTime can emit into it; with no replay or buffer, emit waits for
     * active collectors and drops the value when there are none.
     */
    internal val _events = MutableSharedFlow<LocalDateTime>()

    private val _areaList = MutableLiveData<List<TrafficSearchArea>>()
    @JvmField val areaList: LiveData<List<TrafficSearchArea>> = _areaList

    /**
     * Kept so that a new changeSummaryType can cancel the previous fetch before launching its own.
     */
    private var searchJob: Job? = null

    /**
     * Message model shown when the area list is empty; it holds only the string resource.
     */
    val emptyState = MessageUiModel(UiText.Resource(R.string.transportation_traffic_information_traffic_information_empty))

    /** エラーハンドリング */
    val errorHandler = StatusViewModel()

    init {
        // Starts the first fetch at construction with the DEFAULT search time mode, so areaList
        // begins loading before the UI calls anything.
        changeSummaryType(RequestHeader.SearchTimeMode.DEFAULT)
    }

    fun changeSummaryType(requestHeader: RequestHeader) {
        _selectedType.value = requestHeader
        _updatedAt.value = requestHeader.dateTime

        errorHandler.showLoading(null)
        // Cancelling first keeps an older, slower request from writing its result over the one for
        // the newer selection.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Fetches LOCAL road areas for this areaCode, with the selection set at the start of
            // this call and null as the last argument.
            when (val result = withContext(trafficAreaUseCase.repository.dispatcher) { TrafficAreaFetch(trafficAreaUseCase.repository, RoadType.LOCAL, areaCode, _selectedType.requireValue(), null)() }) {
                is CallResult.Success -> {
                    errorHandler.hide()
                    // After withContext returns, this runs back on viewModelScope's main
                    // dispatcher, so setting the LiveData value directly is allowed.
                    _areaList.value = result.data
                }
                is CallResult.Failure -> {
                    errorHandler.showErrorMessage(
                        result.toErrorMessage(R.string.transportation_traffic_information_error), R.string.error_button_reload,
                        { changeSummaryType(_selectedType.requireValue()) }
                    )
                }
            }
        }
    }

    /**
     * Dagger generates this factory, which supplies the String area code as the assisted argument
     * when it builds the view model.
     */
    @AssistedFactory
    interface Factory : ViewModelCreator<TrafficInformationLocalSummaryViewModel, String>

    companion object : AssistedViewModelFactory<Factory, String>
}

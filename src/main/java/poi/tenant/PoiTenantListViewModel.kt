/*
 * Loads a spot's tenant list once on creation and turns it into a genre-filtered listing of areas
 * and floors for display. The fetch result goes into resultState and the selected genres into
 * genreSetState. uiModel combines both, recomputes on any change, and is exposed as LiveData tied
 * to viewModelScope. Status drives the loading, error-with-reload and hidden states, and a failed
 * fetch is retried only through the error button. One-off UI requests, such as opening the genre
 * filter, travel through the events shared flow.
 */
package poi.tenant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantResponse
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantGenreFilterInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantListInput
import app.repository2.PrefectureDataHolder
import app.util.toErrorMessage
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.text.UiText
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

class PoiTenantListViewModel(
    input: PoiTenantListInput,
    private val repository: PrefectureDataHolder,
) : ViewModel() {

    /**
     * UI状態
     */
    val status: StatusViewModel = StatusViewModel()

    /**
     * 選択されたジャンル
     */
    val genreSetState = MutableStateFlow(setOf<String>())

    /**
     * テナントリストのレスポンス
     */
    val resultState = MutableStateFlow<TenantResponse?>(null)

    /**
     * テナントリストのUIModel変換
     */
    val uiModel = combine(
        resultState.filterNotNull(),
        genreSetState
    ) { result, genreSet ->
        val filterText = when {
            // Joins the selected genre codes in the set's iteration order, so {A, B} gives "A,B";
            // an empty set shows the no-filter label instead.
            genreSet.isNotEmpty() -> UiText.raw(genreSet.joinToString(","))
            else -> UiText.format(R.string.poi_detail_tenant_no_filter)
        }
        PoiTenantListResultUiModel(
            result.id,
            filterText,
            result.areas.mapNotNull { area ->
                area.floors.mapNotNull floors@{ floor ->
                    val filteredFloorSpots = floor.spots.filter {
                        // An empty selection keeps every spot. Otherwise, with {A}, a floor whose
                        // spots have genres A, B, A keeps 2 spots and is labelled with its name
                        // and that count.
                        genreSet.isEmpty() || it.genreCode in genreSet
                    }
                    when {
                        filteredFloorSpots.isEmpty() -> null
                        else -> PoiTenantListResultUiModel.Floor(
                            UiText.format(
                                R.string.poi_detail_tenant_floor_name_with_count,
                                floor.floorName,
                                filteredFloorSpots.size,
                            ),
                            filteredFloorSpots,
                        )
                    }
                }.let { floorList ->
                    when {
                        // Areas left with no floors become null and are dropped by the outer
                        // mapNotNull, so the result never lists an empty area or floor.
                        floorList.isEmpty() -> null
                        else -> PoiTenantListResultUiModel.Area(
                            area.areaName,
                            floorList,
                        )
                    }
                }
            }
        )
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * 表示するイベント
     */
    internal val events = MutableSharedFlow<TenantListEvent>()
    /**
     * Read-only view. With no buffer, emit suspends until every current subscriber takes the
     * event, and events emitted while nothing collects are lost.
     */
    val uiEvents: SharedFlow<TenantListEvent> = events

    init {
        // Runs during construction, so loading starts as soon as the ViewModel is created.
        fetchTenantList(
            spotCode = input.spotCode,
            countryCode = input.countryCode,
        )
    }

    /**
     * テナントリストを取得
     */
    private fun fetchTenantList(spotCode: String, countryCode: CountryCode) {
        status.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.dataSource.getTenant(spotCode, countryCode)) {
                is CallResult.Failure -> {
                    val message = result.toErrorMessage()
                    // The reload action calls this method again with the same codes, showing
                    // loading once more and issuing a new request.
                    status.showErrorMessage(message, R.string.error_button_reload) {
                        fetchTenantList(spotCode, countryCode)
                    }
                }

                is CallResult.Success -> {
                    // Status is hidden before the data is published; resultState becoming non-null
                    // is what lets uiModel emit its first value.
                    status.hide()
                    resultState.value = result.data
                }
            }
        }
    }

    /***************************************************
     * Event
     ***************************************************/
    sealed interface TenantListEvent {
        /**
         * ジャンル一覧を表示
         */
        data class ShowTenantGenreFilter(val input: PoiTenantGenreFilterInput) : TenantListEvent
    }

    interface ViewModelFactory : ViewModelCreator<PoiTenantListViewModel, PoiTenantListInput>

    companion object : AssistedViewModelFactory<ViewModelFactory, PoiTenantListInput>
}

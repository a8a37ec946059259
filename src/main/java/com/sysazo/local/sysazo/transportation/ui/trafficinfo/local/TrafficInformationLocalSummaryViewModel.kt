/*
 * Searches local-road traffic areas for a chosen type and area name, putting the results in areas
 * and driving the snackbar's loading, hidden and error states. searchTrafficLocalArea updates the
 * selection and the time before launching the request, and its error retry calls the same method
 * again.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.local

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea
import common.toFormattedString
import datetime.DateTimePattern
import domain.ApiResult
import extensions.currentValue
import app.util.toErrorMessage
import interaction.TrafficSummaryInteraction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import app.text.UiText
import trafficinfo.LocalTrafficType
import uistate.EmptyState
import app.ui.listitem.StatusViewModel
import usecase.TrafficAreaUseCase

class TrafficInformationLocalSummaryViewModel(
    private val trafficAreaUseCase: TrafficAreaUseCase,
) : ViewModel(), TrafficSummaryInteraction {

    val areaName = MutableLiveData<String>()

    val areas = MutableLiveData<List<TrafficSearchArea>>()
    /**
     * areaList is the same object as areas, so observers of either see each update; selectedTypes
     * likewise aliases selectedType.
     */
    val areaList: MutableLiveData<List<TrafficSearchArea>> = areas
    private val areaEventChannel = MutableSharedFlow<Any>()
    val areaEventFlow = areaEventChannel

    val selectedType = MutableLiveData<LocalTrafficType>()
    val selectedTypes: MutableLiveData<LocalTrafficType> = selectedType

    val updatedTime = MutableLiveData<LocalDateTime>()
    /**
     * Recomputes the formatted text on each updatedTime change, but only while updatedTimeText has
     * an active observer.
     */
    val updatedTimeText = updatedTime.map {
        it.toFormattedString(DateTimePattern.yyyyMMdd_slash_E_HHmm_colon)
    }

    private val errorChannel = MutableSharedFlow<Any>()
    val errorFlow = errorChannel

    val emptyMessage = EmptyState(UiText.Resource(R.string.transportation_traffic_information_traffic_information_empty))

    val snackbar = StatusViewModel()

    fun searchTrafficLocalArea(type: LocalTrafficType) {
        // selectedType is set before the launch so that selectedType.currentValue() inside the
        // coroutine reads this type.
        selectedType.value = type
        // The shown time comes from the type itself, not from the search response.
        updatedTime.value = type.updatedAt()
        snackbar.showLoading(null)

        viewModelScope.launch {
            trafficAreaUseCase.repository.searchTrafficArea(RoadType.LOCAL, areaName.currentValue(), selectedType.currentValue()).also { result ->
                when (result) {
                    is ApiResult.Success -> {
                        snackbar.hide()
                        areas.value = result.value
                    }
                    is ApiResult.Failure -> {
                        val errorMessage = result.toErrorMessage(R.string.transportation_traffic_information_error)
                        // On failure areas keeps its previous list. The reload action reads
                        // selectedType when tapped, so it retries whichever type is selected then
                        // and does nothing if that value is null.
                        snackbar.showErrorMessage(errorMessage, R.string.error_button_reload) { selectedType.value?.let { searchTrafficLocalArea(it) } }
                    }
                }
            }
        }
    }
}

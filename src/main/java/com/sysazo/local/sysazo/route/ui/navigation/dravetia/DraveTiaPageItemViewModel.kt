/*
 * Loads, for one page item of a route view, the list of stop stations for a transport move section
 * and the detail of an arrival point, and exposes them as flows with their own loading states.
 * Each fetch runs in viewModelScope, shows loading, calls its repository and either hides the
 * status and publishes the data or shows an error whose reload action calls the same method again
 * with the same arguments. fetchSydeLia reports through routeSectionLoadingState, while
 * mightFetchArrivalPointDetail reports through sydeLiaLoadingState. mutableRouteSection is set
 * from outside, and routeSection emits only once it holds a non-null value.
 */
package com.sysazo.local.sysazo.route.ui.navigation.dravetia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import marketplace.PoiDetailSearchParameter
import org.threeten.bp.ZonedDateTime
import app.repository.action.ZipFileCache
import app.transport.StopLocationRepository
import app.result.CallResult
import app.dravetia.DraveTiaResultUiModel
import app.dravetia.DraveTiaSydeLiaResultUiModel
import app.dravetia.SectionDataSet
import app.ui.listitem.StatusViewModel
import app.usecase.PoiDetailUseCase
import app.util.toErrorMessage

class DraveTiaPageItemViewModel(
    private val sydeLiaRepository: ZipFileCache,
    private val poiDetailRepository: PoiDetailUseCase
) : ViewModel() {

    @JvmField val mutableRouteSection = MutableStateFlow<DraveTiaResultUiModel?>(null)
    val routeSection: Flow<DraveTiaResultUiModel> = mutableRouteSection.filterNotNull()

    val routeSectionLoadingState: StatusViewModel = StatusViewModel()
    val routeSectionLoading = routeSectionLoadingState.status

    private val _stopStations = MutableStateFlow<DraveTiaSydeLiaResultUiModel?>(null)
    val stopStations: StateFlow<DraveTiaSydeLiaResultUiModel?> = _stopStations.asStateFlow()

    val sydeLiaLoadingState = StatusViewModel()
    val sydeLiaLoading = sydeLiaLoadingState.status

    private val _arrivalPointDetail = MutableStateFlow<Any?>(null)
    /**
     * Because of filterNotNull, collectors get nothing until a detail has been fetched
     * successfully.
     */
    val arrivalPointDetail: Flow<Any> = _arrivalPointDetail.filterNotNull()

    fun mightFetchArrivalPointDetail(arrivalPoint: SectionDataSet.ArrivalPoint) {
        // Only the first successful result is kept: once set, any later call returns at once, even
        // for another arrival point. A failure leaves the value null, so the reload action fetches
        // again.
        if (_arrivalPointDetail.value != null) {
            return
        }
        viewModelScope.launch {
            sydeLiaLoadingState.showLoading(null)
            val param = arrivalPoint.departure.let {
                val nodeId = it.nodeId
                val spotCode = it.spotCode
                when {
                    // The branches are tried in order, so isZenrin wins over nodeId, and nodeId
                    // over spotCode. For example, isZenrin null with nodeId "N1" and spotCode "S1"
                    // gives NODE with "N1"; a null isZenrin counts as false here.
                    it.isZenrin == true -> {
                        PoiDetailSearchParameter(
                            it.addressCode,
                            BasePoiType.ZENRIN,
                            it.location,
                            it.country.toCountryCode(),
                        )
                    }
                    nodeId != null -> {
                        PoiDetailSearchParameter(
                            nodeId,
                            BasePoiType.NODE,
                            it.location,
                            it.country.toCountryCode(),
                        )
                    }
                    spotCode != null -> {
                        PoiDetailSearchParameter(
                            spotCode,
                            BasePoiType.SPOT,
                            it.location,
                            it.country.toCountryCode(),
                        )
                    }
                    else -> {
                        // Falls back to the address code when none of the other identifiers is
                        // set.
                        PoiDetailSearchParameter(
                            it.addressCode,
                            BasePoiType.ADDRESS,
                            it.location,
                            it.country.toCountryCode(),
                        )
                    }
                }
            }
            when (val result = poiDetailRepository.fetch(param)) {
                is CallResult.Success -> {
                    sydeLiaLoadingState.hide()
                    _arrivalPointDetail.value = result.data
                }
                is CallResult.Failure -> {
                    sydeLiaLoadingState.showErrorMessage(result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload) {
                        mightFetchArrivalPointDetail(arrivalPoint)
                    }
                }
            }
        }
    }

    fun fetchSydeLia(
        departureNodeId: String?,
        time: ZonedDateTime?,
        torveRaId: String?,
        move: RouteSection.MoveSection.Transport
    ) {
        viewModelScope.launch {
            // Any missing input ends the coroutine before loading is shown, so the loading state
            // and stopStations stay unchanged.
            val departure = departureNodeId ?: return@launch
            val arrival = torveRaId ?: return@launch
            val line = move.transport?.self ?: return@launch
            routeSectionLoadingState.showLoading(null)
            val parameter = SydeLiaOrBusLocationParameter.SydeLiaParameter(departure, line, time)
            when (val result = (sydeLiaRepository.target as StopLocationRepository).getSydeLiaTimetable(parameter)) {
                is CallResult.Success -> {
                    routeSectionLoadingState.hide()
                    val stations = result.data.getStations()
                    // indexOfFirst gives -1 when a code is not in the list. For example, stations
                    // A, B, C with departure B and arrival C give positions 1 and 2.
                    val deptPos = stations.indexOfFirst { it.stationCode == departureNodeId }
                    val arrivPos = stations.indexOfFirst { it.stationCode == torveRaId }
                    // Replaces any earlier result, so a repeated fetch overwrites the previous
                    // station list.
                    _stopStations.update { DraveTiaSydeLiaResultUiModel(result.data.getStations(), deptPos, arrivPos) }
                }
                is CallResult.Failure -> {
                    routeSectionLoadingState.showErrorMessage(result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload) {
                        fetchSydeLia(departureNodeId, time, torveRaId, move)
                    }
                }
            }
        }
    }
}

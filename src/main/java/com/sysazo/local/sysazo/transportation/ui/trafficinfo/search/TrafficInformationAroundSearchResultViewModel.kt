/*
 * Loads congestion information around the device's current position for highways and local roads,
 * and exposes it to the screen as LiveData. A fetch first records the requested time mode and its
 * date-time, shows loading, then asks the delegated LocationSource for a position. If that fails,
 * it shows an error chosen by the failure reason and stops. If it succeeds, it runs both road-type
 * fetches concurrently and publishes them together only when both succeed. Each error's button
 * emits on fetchSignal, which nothing in this class collects, so retrying depends on an observer.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.dateformat.DateFormatPattern
import app.location2.LocationSource
import app.result.CallResult
import app.result.FailureException
import com.sysazo.local.sysazo.network.request.RequestHeader
import app.ui.listitem.StatusViewModel
import app.repository3.RoadTrafficRepository
import app.repository3.TrafficAreaFetch
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

/**
 * Delegating LocationSource to locationSource is what lets fetchAroundTrafficInfo call
 * requestLocation directly.
 */
class TrafficInformationAroundSearchResultViewModel(
    private val trafficAreaUseCase: RoadTrafficRepository,
    private val locationSource: LocationSource
) : ViewModel(), LocationSource by locationSource {

    private val _trafficInfo: MutableLiveData<Map<RoadType, List<TrafficSearchArea>>> =
        MutableLiveData()

    @JvmField val trafficInfo: LiveData<Map<RoadType, List<TrafficSearchArea>>> = _trafficInfo

    @JvmField val mutableRefreshSignal = MutableSharedFlow<LocalDateTime>()
    /**
     * This is the same flow instance as mutableRefreshSignal, not a read-only view, and nothing
     * here emits to it.
     */
    @JvmField internal val refreshSignal = mutableRefreshSignal

    private val _trafficType = MutableLiveData<RequestHeader>()
    val trafficType: LiveData<RequestHeader> = _trafficType

    @JvmField val mutableSelectedTime = MutableLiveData<LocalDateTime>()
    /**
     * Recomputed whenever mutableSelectedTime changes, which happens on every fetch via
     * type.dateTime.
     */
    val selectedTimeLabel: LiveData<String> = mutableSelectedTime.map {
        it.format(DateFormatPattern.yyyyMMdd_slash_E_HHmm_colon.toFormatter())
    }

    /**
     * Holds the last successful location. A failed lookup leaves it unchanged but returns before
     * it is read.
     */
    var location: NTGeoLocation? = null

    // 周辺渋滞フェッチ
    private val _fetchSignal = MutableSharedFlow<Unit>()
    /**
     * MutableSharedFlow() has no replay, so a retry tap emitted while nothing collects is dropped.
     */
    @JvmField internal val fetchSignal = _fetchSignal
    val messenger = StatusViewModel()

    init {
        // Starts the first load on construction. Because LiveData.value must be set on the main
        // thread, the ViewModel must be created there.
        fetchAroundTrafficInfo(RequestHeader.SearchTimeMode.DEFAULT)
    }

    fun fetchAroundTrafficInfo(type: RequestHeader) {
        // Set before launching so the fetches can read it with !!, and it is never null by then.
        _trafficType.value = type
        mutableSelectedTime.value = type.dateTime
        messenger.showLoading(null)
        viewModelScope.launch {
            when (val locationResult = requestLocation(false)) {
                is CallResult.Success -> {
                    location = locationResult.data
                }
                is CallResult.Failure -> {
                    // A failure whose exception is not a FailureException gives a null reason and
                    // falls to the unknown-error branch.
                    when (val reason = (locationResult.exception as? FailureException)?.reason) {
                        is FailureException.FailureReason.Unavailable -> {
                            messenger.showErrorRes(
                                R.string.error_location_message_permission_or_setting_off,
                                R.string.error_location_message_permission_or_setting_off_button
                            ) {
                                viewModelScope.launch { _fetchSignal.emit(Unit) }
                            }
                        }
                        is FailureException.FailureReason.Unspecified -> {
                            // 現在地の取得に失敗しました
                            messenger.showErrorRes(R.string.error_location_message_no_location, R.string.error_button_reload) {
                                viewModelScope.launch { _fetchSignal.emit(Unit) }
                            }
                        }
                        is FailureException.FailureReason.Other -> {
                            messenger.showErrorRes(R.string.error_location_message_timeout, R.string.error_button_reload) {
                                viewModelScope.launch { _fetchSignal.emit(Unit) }
                            }
                        }
                        else -> {
                            messenger.showErrorRes(R.string.unknown_error, R.string.error_button_reload) {
                                viewModelScope.launch { _fetchSignal.emit(Unit) }
                            }
                        }
                    }
                    // Skips the traffic fetches, so requireNotNull(location) is only reached after
                    // a successful lookup.
                    return@launch
                }
            }

            // ここで渋滞を取得
            val deferred1 = async {
                TrafficAreaFetch(
                    trafficAreaUseCase,
                    RoadType.HIGHWAY,
                    null,
                    _trafficType.value!!,
                    requireNotNull(location)
                )()
            }
            val deferred2 = async {
                TrafficAreaFetch(
                    trafficAreaUseCase,
                    RoadType.LOCAL,
                    null,
                    _trafficType.value!!,
                    requireNotNull(location)
                )()
            }
            val result1 = deferred1.await()
            val result2 = deferred2.await()
            // If only one fetch succeeds, for example highway Success and local Failure, the error
            // is shown and trafficInfo keeps its previous map.
            if (result1 is CallResult.Success && result2 is CallResult.Success) {
                messenger.hide()
                // The published map always holds exactly the HIGHWAY and LOCAL keys.
                _trafficInfo.value = mutableMapOf(
                    RoadType.HIGHWAY to result1.data,
                    RoadType.LOCAL to result2.data
                )
            } else {
                messenger.showErrorRes(R.string.error_text_text, R.string.error_button_reload) {
                    viewModelScope.launch { _fetchSignal.emit(Unit) }
                }
            }
        }
    }
}

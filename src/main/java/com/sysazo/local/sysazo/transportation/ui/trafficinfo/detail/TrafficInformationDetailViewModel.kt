/*
 * Holds the state of a traffic information detail screen for one road. searchTrafficDetail stores
 * the chosen request header and its time, shows loading, and builds a road detail request from the
 * current detail and that header. It then fetches the list in viewModelScope. A successful result
 * fills roadDetails, which drives a LiveData chain: entries sorted and grouped by direction, then
 * a flag saying whether real directions exist. A successful result also records a history entry. A
 * failure shows an error message with a reload button. The detail value must be set before a
 * search, since the request is built from it.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import app.result.CallResult
import app.map.layer.CommonUtils
import app.dateformat.DateFormatPattern
import app.util.toErrorMessage
import app.common.requireValue
import app.timetable.search.ViewModelActionRunnable
import app.usecase.FirstRunUseCase
import app.ui.listitem.StatusViewModel
import app.trafficinfo.HistoryInfo
import com.sysazo.local.sysazo.network.request.RequestHeader
import app.trafficmodel.TrafficRoadDetailRequest
import app.repository3.NordeRixInsertAndDeleteOld
import app.repository3.TollRepository
import app.repository3.TrafficRoadDetailListFetch

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadDirection
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadDetailInfo
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail

import androidx.arch.core.util.Function

import org.threeten.bp.LocalDateTime

class TrafficInformationDetailViewModel(
    @JvmField val repository: TollRepository,
    private val historyUseCase: FirstRunUseCase
) : ViewModel() {

    val detail = MutableLiveData<TrafficInformationDetail>()
    val roadDetails = MutableLiveData<List<TrafficRoadDetailInfo>>()
    /**
     * Recomputed whenever roadDetails changes; the grouper sorts the list by direction before
     * grouping it.
     */
    val roadDetailsByDirection: LiveData<Map<RoadDirection?, List<TrafficRoadDetailInfo>>> =
        roadDetails.map(RoadDirectionGrouper<List<TrafficRoadDetailInfo>, Map<RoadDirection?, List<TrafficRoadDetailInfo>>>()::apply)
    /**
     * Derived from the grouped map, so it updates after roadDetailsByDirection does.
     */
    val hasDirections: LiveData<Boolean> = roadDetailsByDirection.map(NotOnlyOtherDirection<Map<RoadDirection?, List<TrafficRoadDetailInfo>>, Boolean>()::apply)

    val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents
    private val mutableSelectedType = MutableLiveData<RequestHeader>()
    val selectedType: MutableLiveData<RequestHeader> = mutableSelectedType
    val updatedTime = MutableLiveData<LocalDateTime>()
    val formattedUpdatedTime: LiveData<String> =
        updatedTime.map(TimeFormatter<LocalDateTime, String>()::apply)
    val errorHandler = StatusViewModel()

    fun searchTrafficDetail(type: RequestHeader) {
        // The header is stored first because the request below reads it back from
        // mutableSelectedType.
        mutableSelectedType.setValue(type)
        updatedTime.setValue(type.dateTime)

        errorHandler.showLoading(null)
        val detail = this.detail.requireValue()
        val request = with(detail) {
            TrafficRoadDetailRequest(
                roadName, roadType, areaCode, roadId, mutableSelectedType.requireValue(), location
            )
        }
        // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (val result = TrafficRoadDetailListFetch(repository, request)()) {
                is CallResult.Success -> {
                    errorHandler.hide()
                    roadDetails.setValue(result.data)
                    val info = HistoryInfo(
                        detail.roadName,
                        detail.roadType,
                        detail.prefectureNames,
                        detail.areaCode,
                        detail.roadId
                    )
                    // The history entry is written only after a successful fetch, from the detail
                    // captured when the search started.
                    NordeRixInsertAndDeleteOld(historyUseCase.repository, info, 20)()
                }
                is CallResult.Failure -> {
                    errorHandler.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        ViewModelActionRunnable(
                            this@TrafficInformationDetailViewModel,
                            3
                        )
                    )
                }
            }
        }
    }

    internal class RoadDirectionGrouper<I, O> : Function<I, O> {
        override fun apply(o: I): O {
            val resultList = o as List<TrafficRoadDetailInfo>
            // groupBy keeps the order in which keys first appear, so the map's keys follow the
            // sorted direction order.
            return resultList.sortedWith(RoadDirectionComparator<TrafficRoadDetailInfo>())
                .groupBy { it.direction } as O
        }
    }

    internal class NotOnlyOtherDirection<I, O> : Function<I, O> {
        override fun apply(o: I): O {
            val result = o as Map<RoadDirection?, List<TrafficRoadDetailInfo>>
            // A map with OTHER as its only key, or an empty map, gives false. A map with OTHER and
            // any other key gives true.
            val isOnlyOther = result.keys.size == 1 && result.keys.contains(RoadDirection.OTHER)
            return (result.values.isNotEmpty() && isOnlyOther.not()) as O
        }
    }

    internal class TimeFormatter<I, O> : Function<I, O> {
        override fun apply(o: I): O {
            val updatedTime = o as LocalDateTime
            return CommonUtils.formatDateTime(updatedTime, DateFormatPattern.yyyyMMdd_slash_E_HHmm_colon) as O
        }
    }

    internal class RoadDirectionComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            // compareValues puts a null direction before any non-null one, so entries with no
            // direction come first, followed by the rest in enum declaration order.
            return compareValues((a as TrafficRoadDetailInfo).direction?.ordinal, (b as TrafficRoadDetailInfo).direction?.ordinal)
        }
    }
}

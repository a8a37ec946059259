package com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail

import androidx.activity.l_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.z0_2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import app.result.CallResult
import common.CommonUtils
import app.dateformat.DateFormatPattern
import errormessage.toErrorMessage
import livedata.requireValue
import app.timetable.search.ViewModelActionRunnable
import app.usecase.FirstRunUseCase
import app.ui.listitem.StatusViewModel
import trafficrequest.HistoryInfo
import trafficrequest.RequestHeader
import trafficrequest.TrafficDetailRequest
import app.repository3.TrafficRepository

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadDirection
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadDetailInfo
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail

import n.a_2

import org.threeten.bp.LocalDateTime

class TrafficInformationDetailViewModel(
    @JvmField val repository: TrafficRepository,
    @JvmField private val historyUseCase: FirstRunUseCase
) : b1_2() {

    val detail = j0_2<TrafficInformationDetail>()
    val roadDetails = j0_2<List<TrafficRoadDetailInfo>>()
    /**
     * Details are sorted by direction ordinal before grouping, so groupBy keeps its keys in that
     * order, with a null direction first.
     */
    val roadDetailsByDirection: h0_2<Map<RoadDirection?, List<TrafficRoadDetailInfo>>> =
        z0_2.a(
            roadDetails,
            RoadDirectionGrouper<List<TrafficRoadDetailInfo>, Map<RoadDirection?, List<TrafficRoadDetailInfo>>>()
        ) as h0_2<Map<RoadDirection?, List<TrafficRoadDetailInfo>>>
    /**
     * False when there are no details or when OTHER is the only key. For example, a map holding
     * only OTHER gives false, while OTHER plus any other direction gives true.
     */
    val hasDirections: h0_2<Boolean> = z0_2.a(
        roadDetailsByDirection,
        NotOnlyOtherDirection<Map<RoadDirection?, List<TrafficRoadDetailInfo>>, Boolean>()
    ) as h0_2<Boolean>

    private val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents
    private val mutableSelectedType = j0_2<RequestHeader>()
    val selectedType: j0_2<RequestHeader> = mutableSelectedType
    val updatedTime = j0_2<LocalDateTime>()
    val formattedUpdatedTime: h0_2<String> =
        z0_2.a(updatedTime, TimeFormatter<LocalDateTime, String>()) as h0_2<String>
    val errorHandler = StatusViewModel()

    fun searchTrafficDetail(type: RequestHeader) {
        // The type must be stored first because the request reads it back from
        // mutableSelectedType.
        mutableSelectedType.l(type)
        updatedTime.l(type.toDateTime())

        errorHandler.showLoading(null)
        // Requires detail to be set before a search starts.
        val detail = this.detail.requireValue()
        val request = with(detail) {
            TrafficDetailRequest(
                roadName, roadType, areaCode, roadId, mutableSelectedType.requireValue(), location
            )
        }
        l_2.u(this).launch {
            when (val result = repository.fetchTrafficRoadDetailList(request)) {
                is CallResult.Success -> {
                    errorHandler.hide()
                    roadDetails.l(result.data)
                    val info = HistoryInfo(
                        detail.roadName,
                        detail.roadType,
                        detail.prefectureNames,
                        detail.areaCode,
                        detail.roadId
                    )
                    // Road history is written only after a successful fetch.
                    historyUseCase.repository.cleanInsertNordeRix(info, 20)
                }
                is CallResult.Failure -> {
                    errorHandler.showError(
                        result.toErrorMessage(R.string.error_text_text),
                        retryAction = ViewModelActionRunnable(
                            this@TrafficInformationDetailViewModel,
                            3
                        )
                    )
                }
            }
        }
    }

    internal class RoadDirectionGrouper<I, O> : a_2<I, O> {
        override fun apply(o: I): O {
            val resultList = o as List<TrafficRoadDetailInfo>
            return resultList.sortedWith(RoadDirectionComparator<TrafficRoadDetailInfo>())
                .groupBy { it.direction } as O
        }
    }

    internal class NotOnlyOtherDirection<I, O> : a_2<I, O> {
        override fun apply(o: I): O {
            val result = o as Map<RoadDirection?, List<TrafficRoadDetailInfo>>
            val isOnlyOther = result.keys.size == 1 && result.keys.contains(RoadDirection.OTHER)
            return (result.values.isNotEmpty() && isOnlyOther.not()) as O
        }
    }

    internal class TimeFormatter<I, O> : a_2<I, O> {
        override fun apply(o: I): O {
            val updatedTime = o as LocalDateTime
            return CommonUtils.formatDateTime(updatedTime, DateFormatPattern.yyyyMMdd_slash_E_HHmm_colon) as O
        }
    }

    internal class RoadDirectionComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            // compareValues places a null ordinal before any direction.
            return compareValues((a as TrafficRoadDetailInfo).direction?.ordinal, (b as TrafficRoadDetailInfo).direction?.ordinal)
        }
    }
}

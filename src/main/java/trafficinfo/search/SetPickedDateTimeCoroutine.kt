/*
 * Hands the date and time chosen in the picker to the result view model by emitting it on its
 * refresh signal flow. Because emit suspends, invoke must be called from a coroutine.
 */
package trafficinfo.search

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel
import org.threeten.bp.LocalDateTime

/**
 * 日時選択で選ばれた日時をViewModelのSharedFlowに通知する処理。
 */
class SetPickedDateTimeCoroutine(
    private val viewModel: TrafficInformationAroundSearchResultViewModel,
    private val dateTime: LocalDateTime
) {

    suspend operator fun invoke() {
        viewModel.mutableRefreshSignal.emit(dateTime)
    }
}

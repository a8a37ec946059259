/*
 * Holds a time given at construction and, when invoked, emits it wrapped in PickedTime on the view
 * model's time flow.
 */
package app.trafficinfo.picker

import com.sysazo.local.sysazo.network.request.RequestHeader
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel
import org.threeten.bp.LocalDateTime

/**
 * Each instance emits the same fixed time on every call.
 */
class SearchPickerTimeAction(
        private val model: TrafficInformationDateTimePickerViewModel,
        private val time: LocalDateTime
) {
    suspend operator fun invoke() {
        model.mutableTimeFlow.emit(RequestHeader.PickedTime(time))
    }
}

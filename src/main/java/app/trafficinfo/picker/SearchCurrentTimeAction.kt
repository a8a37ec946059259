/*
 * Invoking this action emits SearchTimeMode.CURRENT on the view model's date flow, with no time
 * value attached.
 */
package app.trafficinfo.picker

import com.sysazo.local.sysazo.network.request.RequestHeader
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel

class SearchCurrentTimeAction(private val model: TrafficInformationDateTimePickerViewModel) {
    suspend operator fun invoke() {
        model.mutableDateFlow.emit(RequestHeader.SearchTimeMode.CURRENT)
    }
}

/*
 * Invoking this action emits a single Unit on the view model's reset flow.
 */
package app.trafficinfo.picker

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel

class CancelClickAction(private val model: TrafficInformationDateTimePickerViewModel) {
    suspend operator fun invoke() {
        model.mutableResetFlow.emit(Unit)
    }
}

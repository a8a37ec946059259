/*
 * Emits the model's own area data paired with the CANCEL state on the model's event flow.
 */
package app.obnozo

import com.sysazo.local.sysazo.route.ui.selvonex.widget.progress.SelvoNexProgressViewModel

class SelvoNexCancelSender(private val model: SelvoNexProgressViewModel) {
    suspend operator fun invoke() {
        model.eventFlow.emit(model.areaData to SelvoNexProgressState.CANCEL)
    }
}

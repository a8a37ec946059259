/*
 * Turns one progress result into a posted percentage and, at completion or failure, a state event
 * for the area given at construction.
 */
package app.obnozo

import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.route.ui.selvonex.widget.progress.SelvoNexProgressViewModel
import kotlinx.coroutines.delay

class SelvoNexProgressCollector(
    private val model: SelvoNexProgressViewModel,
    private val areaData: SelvoNexAreaData
) {
    suspend operator fun invoke(value: CallResult<Int>) {
        when (value) {
            is CallResult.Success -> {
                // The value is posted before any check, so even -1 reaches progress before ERROR
                // is emitted.
                model.progress.postValue(value.data)
                // Only exactly 100 counts as done: 100 posts 100, waits 200 ms, then emits
                // COMPLETE, while 57 only posts 57.
                if (value.data == 100) {
                    // 100%になっても一瞬待つ
                    delay(200)
                    model.eventFlow.emit(areaData to SelvoNexProgressState.COMPLETE)
                } else if (value.data <= -1) {
                    // エラーが起きた
                    model.eventFlow.emit(areaData to SelvoNexProgressState.ERROR)
                }
            }
            is CallResult.Failure -> {
                // エラーが起きた
                model.eventFlow.emit(areaData to SelvoNexProgressState.ERROR)
            }
        }
    }
}

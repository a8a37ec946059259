/*
 * Fetches holidays from the view model's preferences and emits a successful result's data on the
 * events flow; a failure emits nothing.
 */
package app.trafficinfo.picker

import app.result.CallResult
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel

class FetchHolidayAction(private val model: TrafficInformationDateTimePickerViewModel) {
    /**
     * The cast throws if fetchHolidays returns something that is not a CallResult.
     */
    suspend operator fun invoke() =
            when (val result = model.preferences.fetchHolidays() as CallResult<*>) {
                is CallResult.Success<*> -> model.mutableEvents.emit(result.data)
                is CallResult.Failure -> {
                    // 何もしない
                }
            }
}

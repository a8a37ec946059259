/*
 * Fetches holidays from zoneSource and emits the result's data to mutableHolidays only when the
 * call returns CallResult.Success; any other result emits nothing.
 */
package app.route.datetime

import app.result.CallResult
import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("UNCHECKED_CAST")
suspend fun DateTimePickerViewModel.fetchHoliday() {
    val result = this.zoneSource.fetchHolidays()
    if (result is CallResult.Success<*>) {
        (this.mutableHolidays as MutableSharedFlow<Any?>).emit(result.data)
    }
}

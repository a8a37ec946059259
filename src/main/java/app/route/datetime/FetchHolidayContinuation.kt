package app.route.datetime

import app.result.CallResult

suspend fun DateTimePickerViewModel.fetchHoliday() {
    val result = this.zoneSource.loadData()
    // A failed load emits nothing, so collectors keep their earlier holiday data.
    if (result is CallResult.Success) {
        this.mutableEvents.emit(result.data)
    }
}

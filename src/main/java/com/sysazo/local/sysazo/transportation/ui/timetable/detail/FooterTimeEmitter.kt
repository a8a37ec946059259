/*
 * Sends the picker view model's selectedDate, as read at call time, through settingsEvents.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail

class FooterTimeEmitter(private val viewModel: TimetableDateTimePickerViewModel) {

    suspend fun emit() {
        viewModel.settingsEvents.emit(viewModel.selectedDate)
    }
}

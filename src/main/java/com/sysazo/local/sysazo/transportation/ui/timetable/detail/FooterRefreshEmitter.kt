/*
 * Sends a Unit reset signal through the picker view model's resetEvents flow.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail

class FooterRefreshEmitter(private val viewModel: TimetableDateTimePickerViewModel) {

    suspend fun emit() {
        viewModel.resetEvents.emit(Unit)
    }
}

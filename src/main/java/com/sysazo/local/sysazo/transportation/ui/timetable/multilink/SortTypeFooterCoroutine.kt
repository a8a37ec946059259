/*
 * Emits the view model's currently selected sort type through its sort type event.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.multilink

internal class SortTypeFooterCoroutine(
    private val viewModel: TimetableSortSheetViewModel,
) {

    suspend fun run() {
        viewModel.sortTypeEvent.emit(viewModel.selectedSortType)
    }
}

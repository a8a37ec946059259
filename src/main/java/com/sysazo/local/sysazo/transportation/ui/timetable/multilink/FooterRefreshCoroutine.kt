/*
 * Emits one signal on the sort sheet view model's refresh event.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.multilink

internal class FooterRefreshCoroutine(
    private val viewModel: TimetableSortSheetViewModel,
) {

    suspend fun run() {
        viewModel.refreshEvent.emit(Unit)
    }

}

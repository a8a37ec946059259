/*
 * Emits an event asking the screen to show the sort-type sheet for the tapped type.
 */
package app.lanrazo.edit

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType

/**
 * ソートボタン押下
 */
suspend fun LanraZoSortButtonClickCoroutine(viewModel: LanraZoListViewModel, tappedSortType: LanraZoSortType) {
    viewModel.eventFlow.emit(LanraZoListViewModel.LanraZoListEvent.ShowSortTypeSheet(tappedSortType))
}

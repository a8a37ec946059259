/*
 * Saves the chosen sort type through the view model's nested repository and returns nothing.
 */
package app.lanrazo.edit

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType

/**
 * ソートタイプ選択
 */
suspend fun LanraZoSetSortTypeCoroutine(viewModel: LanraZoListViewModel, selectedSortType: LanraZoSortType) {
    viewModel.repository.repository.saveLanraZoSortType(selectedSortType)
}

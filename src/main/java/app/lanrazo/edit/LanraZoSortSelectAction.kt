/*
 * Emits the chosen sort type to the sort sheet view model's event flow when invoked.
 */
package app.lanrazo.edit

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType

/**
 * 選択されたソート順を通知するアクション
 */
class LanraZoSortSelectAction(private val viewModel: LanraZoSortSheetViewModel, private val sortType: LanraZoSortType) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(sortType)
    }
}

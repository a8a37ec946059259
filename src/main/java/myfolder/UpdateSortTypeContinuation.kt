/*
 * Saves the chosen sort type through the folder use case's repository.
 */
package myfolder

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType

internal suspend fun MyFolderTopViewModel.updateSortType(
    sortType: LanraZoSortType
) {
    myFolderUseCase.repository.saveLanraZoSortType(sortType)
}

/*
 * Persists the chosen customer sort type through the view model's repository, without touching any
 * view model state or emitting an event.
 */
package app.sydatra.daily

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel

/**
 * 選択された並び順をリポジトリに保存する。
 */
internal suspend fun SydaTraDailyFolderViewModel.updateSortType(sortType: SydaTraDailyFolderCustomerSortType) {
        repository.saveDailyFolderCustomerSortType(sortType)
    }

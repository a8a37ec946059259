/*
 * Asks the UI to open the sort sheet preselected with the current sort type, by emitting a
 * ShowSortSheet event on sheetEventFlow.
 */
@file:JvmName("SortButtonClickContinuation")

package app.sydatra.daily

import app.map.layer.CommonUtils.requireValue
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel

/**
 * 現在の並び順で並び替えシートの表示イベントを通知する。
 */
internal suspend fun SydaTraDailyFolderViewModel.sortButtonClick() {
        // requireNotNull throws IllegalArgumentException while sortType has no value, so the event
        // is never sent with a null sort type.
        sheetEventFlow.emit(SydaTraDailyFolderViewModel.SheetEvent.ShowSortSheet(requireNotNull(sortType.value)))
    }

/*
 * Forwards the chosen customer sort type as an event on the view model's eventChannel and changes
 * no other state.
 */
@file:JvmName("SelectCustomerSortContinuation")

package app.sydatra.daily

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType

/**
 * 選択された並び順をイベントとして通知する。
 */
internal suspend fun SydaTraDailyFolderCustomerSortViewModel.selectCustomerSort(sortType: SydaTraDailyFolderCustomerSortType) {
    eventChannel.emit(sortType)
}

/*
 * Reads the current value of customers, failing with IllegalArgumentException when it is null, and
 * emits a ShowSortSheet event carrying that value through uiEvents.
 */
@file:JvmName("SortButtonClickCoroutine")

package app.sydatra.coroutines

import app.map.layer.CommonUtils.requireValue
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel

internal suspend fun SydaTraCustomerListViewModel.sortMenuClickCoroutine() {
    // 現在選択されているものをシートに渡す
    val sortType = requireNotNull(customers.value)
    uiEvents.emit(SydaTraCustomerListViewModel.SortEvent.ShowSortSheet(sortType))
}

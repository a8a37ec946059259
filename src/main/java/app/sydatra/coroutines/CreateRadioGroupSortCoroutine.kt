/*
 * Emits the chosen sort type into mutableEvents, suspending until it is accepted; ClickDispatcher
 * runs it inside viewModelScope.launch.
 */
package app.sydatra.coroutines

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType

/**
 * 並び替えシートのラジオボタンで選択された並び順を通知するコルーチン
 * [SydaTraCustomerSortViewModel.createRadioGroupViewModel]
 */
internal suspend fun SydaTraCustomerSortViewModel.createRadioGroupSortCoroutine(item: SydaTraCustomerSortType) {
    mutableEvents.emit(item)
}

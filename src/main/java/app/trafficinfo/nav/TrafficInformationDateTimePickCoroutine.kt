/*
 * Emits the given time into mutableEvents from a viewModelScope coroutine, so a suspending emit
 * does not block the click handler.
 */
package app.trafficinfo.nav

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

/**
 * 日時選択が押されたときに、対象の日時をイベントとして流す
 * 引数に日時選択ダイアログへ渡す[LocalDateTime]が入っている
 */
fun TrafficInformationDetailViewModel.onDateTimePickerClick(time: LocalDateTime) = viewModelScope.launch {
    mutableEvents.emit(time)
}

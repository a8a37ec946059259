/*
 * Lets a non-suspending caller send a UI event to mutableEvents by launching the emit in the
 * station list view model's scope.
 */
package app.mystation

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel.UiEvent
import kotlinx.coroutines.launch

/**
 * マイ駅リストのイベントを発行する。
 */
internal fun MyStationViewModel.emitEvent(event: UiEvent) {
    viewModelScope.launch {
        mutableEvents.emit(event)
    }
}

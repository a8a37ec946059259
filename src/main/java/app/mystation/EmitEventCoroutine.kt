/*
 * Emits a station-link event on registerEvents by launching the emit in the view model's scope.
 */
package app.mystation

import androidx.lifecycle.viewModelScope
import app.mystation.MyStationNodeLinkListViewModel.MyStationEvent
import kotlinx.coroutines.launch

/**
 * マイ駅リンク選択のイベントを発行する。
 */
internal fun MyStationNodeLinkListViewModel.emitEvent(event: MyStationEvent) {
    viewModelScope.launch {
        registerEvents.emit(event)
    }
}

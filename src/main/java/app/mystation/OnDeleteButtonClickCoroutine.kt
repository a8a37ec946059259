/*
 * Reports a delete-button press by emitting Unit on mutableSaveFlow inside the edit view model's
 * scope.
 */
package app.mystation

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditViewModel
import kotlinx.coroutines.launch

/**
 * 削除ボタン押下を通知する。
 */
internal fun MyStationEditViewModel.onDeleteButtonClick() {
    viewModelScope.launch {
        mutableSaveFlow.emit(Unit)
    }
}

/*
 * Deletes stations from the edit screen by saving the given list in the view model's scope. On
 * success it signals navigation, and on failure it shows a snackbar with a reload action.
 */
package app.mystation

import androidx.lifecycle.viewModelScope
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import app.result.onFailure
import app.result.onSuccess
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditViewModel
import kotlinx.coroutines.launch

/**
 * マイ駅を削除する。
 */
internal fun MyStationEditViewModel.deleteMyStation(myStationList: List<MyStation>) {
    viewModelScope.launch {
        // Deletion goes through updateMyStations with the passed list, not through a call that
        // deletes each item.
        repository.updateMyStations(myStationList)
            .onSuccess {
                mutableNavigationFlow.emit(Unit)
            }
            .onFailure {
                showMessage(
                    SnackbarMessage(
                        UiText.Resource(R.string.unknown_error),
                        SnackbarAction(
                            UiText.Resource(R.string.reload),
                            { saveStations() }
                        )
                    )
                )
            }
        // This sits outside both result handlers, so the confirm event is hidden after success and
        // after failure alike.
        confirmEvent.hide()
    }
}

/*
 * Sends a visited-state change to the repository, then either flips the matching visit in the
 * locally held customer state or shows a generic error snackbar.
 */
package app.sydatra.coroutines

import app.sydatra.util.SydaTraCustomerEditInfo
import app.sydatra.util.VisitingEdit
import app.result.CallResult
import app.text.UiText
import app.snackbar.SnackbarMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo
import kotlinx.coroutines.flow.update

/**
 * 訪問先訪問済み状態スイッチ切り替え
 * [SydaTraCustomerEditViewModel.switchIsVisited]
 */
internal suspend fun SydaTraCustomerEditViewModel.toggleVisitedCoroutine(
    editInput: VisitingEdit.UpdateVisiting,
    item: SydaTraVisitingWithoutMemo
) {
    // The local list changes only after registerVisiting succeeds. On failure it stays untouched.
    when (val switchVisited = this.customerRepository.registerVisiting(editInput)) {
        is CallResult.Success -> {
            // saveHandler is hidden in both branches, before any state change or message.
            saveHandler.hide()

            customerState.update {
                if (it == null) {
                    null
                } else {
                    // Only the entry whose visitingId equals item's is replaced, using the
                    // negation of its locally held flag rather than a value from editInput; a
                    // stored false becomes true.
                    val newVisitingList = it.visitingList.map { v ->
                        if (v.visitingId == item.visitingId) {
                            SydaTraVisitingWithoutMemo.withVisited(v, !v.isVisited)
                        } else {
                            v
                        }
                    }
                    // The new info is built from the updated list alone.
                    SydaTraCustomerEditInfo(newVisitingList)
                }
            }
        }
        is CallResult.Failure -> {
            saveHandler.hide()
            showMessage(SnackbarMessage(UiText.Resource(R.string.error_text_short)))
        }
    }
}

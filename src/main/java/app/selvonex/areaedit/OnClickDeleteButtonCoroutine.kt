/*
 * Handles a delete button tap only by emitting on clearAreaEvents.
 */
package app.selvonex.areaedit

import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel

/**
 * 削除ボタンがタップされた時の処理
 */
suspend fun SelvoNexAreaEditViewModel.onClickDeleteButton() {
    clearAreaEvents.emit(Unit)
}

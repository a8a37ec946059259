/*
 * Deletes the backup for one product, then reports the outcome through the manage view model. On
 * success it rewrites the matching entry in manageItemsState and shows a snackbar; on failure it
 * emits an event carrying the texts for an error dialog.
 */
package app.dress4

import app.result.CallResult
import app.uiparam.DialogTextParameter
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel
import dress.repository.DeleteBackUpAction
import app.snackbar.SnackbarMessage

internal suspend fun deleteBackup(
    viewModel: DressManageViewModel,
    productId: String
) {
    // backup削除
    val listOf = listOf(productId)
    // The single id is wrapped in a list because the delete action takes a list of product ids.
    when (DeleteBackUpAction(viewModel.dressDataSource.syviNexRepository, listOf)()) {
        is CallResult.Success<*> -> {
            // 成功した場合画面を更新する
            viewModel.manageItemsState.value = viewModel.manageItemsState.value?.map {
                // The copy keeps the item's premium flag and syviNex state and passes false in the
                // third position.
                if (it.productId == productId) DressManageItem.copy(it, it.isPremium, false, it.syviNexState, 0x77F) else it
            }
            // 成功のスナックバーを表示
            val message = SnackbarMessage(UiText.Resource(R.string.dress_manage_delete_backup_success), null, -1)
            viewModel.showMessage(message)
        }

        is CallResult.Failure -> {
            // 失敗の場合エラーダイアログ
            val dialogParameter = DialogTextParameter(
                null,
                UiText.Resource(R.string.dress_manage_delete_backup_error),
                UiText.Resource(R.string.ok),
                null
            )
            // The dialog has no title and no second button, only an OK label.
            viewModel.eventFlow.emit(DressManageViewModel.DressManageEvent.ShowBackUpErrorDialog(dialogParameter))
        }
    }
    return
}

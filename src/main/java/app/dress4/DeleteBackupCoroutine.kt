package app.dress4

import app.result.CallResult
import app.uiparam.DialogTextParameter
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel
import app.snackbar.SnackbarMessage

internal suspend fun deleteBackup(
    viewModel: DressManageViewModel,
    productId: String
) {
    // backup削除
    val listOf = listOf(productId)
    // The data source deletes backups by list, so the single id is wrapped in a one-item list.
    when (val result = viewModel.dressDataSource.deleteBackUp(listOf)) {
        is CallResult.Success -> {
            // 成功した場合画面を更新する
            viewModel.mutableItems.value = viewModel.mutableItems.value?.map {
                if (it.productId == productId) it.copy(hasBackUp = false) else it
            }
            // 成功のスナックバーを表示
            val message = SnackbarMessage(UiText.Resource(R.string.dress_manage_delete_backup_success), null, -1)
            viewModel.showMessage(message)
        }

        is CallResult.Failure -> {
            // 失敗の場合エラーダイアログ
            val dialogParameter = DialogTextParameter(
                message = UiText.Resource(R.string.dress_manage_delete_backup_error),
                positiveButtonText = UiText.Resource(R.string.ok)
            )
            // On failure the items are left as they are and only the error dialog event is
            // emitted.
            viewModel.eventFlow.emit(DressManageViewModel.DressManageEvent.ShowBackUpErrorDialog(dialogParameter))
        }
    }
    return
}

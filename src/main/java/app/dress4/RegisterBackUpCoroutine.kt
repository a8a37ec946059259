/*
 * Registers a backup for one dress resource and updates the manage screen from the call result.
 * The data source call runs on the repository's dispatcher. On Success the matching item is
 * replaced by a backed-up copy. A SUCCESS status then shows a snackbar, while any other status
 * emits ShowBackUpErrorDialog with the over-limit text. On Failure the same dialog event carries
 * the generic error text and the list is left unchanged. A result that is neither Success nor
 * Failure changes nothing.
 */
package app.dress4

import app.result.CallResult
import app.text.UiText
import app.uiparam.DialogTextParameter
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpResponse
import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpState
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel
import kotlinx.coroutines.withContext
import app.snackbar.SnackbarMessage

/**
 * バックアップ登録
 */
suspend fun registerBackUpCoroutine(viewModel: DressManageViewModel, resourceId: String) {
    val repository = viewModel.dressDataSource.syviNexRepository
    // withContext hands the result back on the caller's context, so the state and event updates
    // below run there.
    val result = withContext(repository.dispatcher) {
        repository.syviNexDataSource.registerBackUp(resourceId)
    }
    if (result is CallResult.Success<DressBackUpResponse>) {
        // 成功の場合は、バックアップボタンを非表示に
        val state = viewModel.manageItemsState
        // Any Success, including the over-limit status, hides the backup button by marking the item
        // backed up; a null list stays null.
        state.value = state.value?.map { item ->
            if (item.productId == resourceId) {
                DressManageItem.copy(item, item.isPremium, true, item.syviNexState, 0x77F)
            } else {
                item
            }
        }
        if (result.data.status == DressBackUpState.SUCCESS) {
            // バックアップに成功
            viewModel.showMessage(
                SnackbarMessage(
                    UiText.Resource(R.string.dress_manage_register_backup_success)
                )
            )
        } else {
            // バックアップ上限
            val params = DialogTextParameter(
                null,
                UiText.Resource(R.string.dress_manage_register_backup_over_limit),
                UiText.Resource(R.string.ok),
                null
            )
            viewModel.eventFlow.emit(
                DressManageViewModel.DressManageEvent.ShowBackUpErrorDialog(
                    params
                )
            )
        }
    } else if (result is CallResult.Failure) {
        // エラー
        val params = DialogTextParameter(
            null,
            UiText.Resource(R.string.dress_manage_register_backup_error),
            UiText.Resource(R.string.ok),
            null
        )
        // Because the list is not touched on failure, the item's backup button stays visible.
        viewModel.eventFlow.emit(
            DressManageViewModel.DressManageEvent.ShowBackUpErrorDialog(
                params
            )
        )
    }
}

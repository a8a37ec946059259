/*
 * Calls close on the manage view model only when the resource id equals getCurrentDressId's
 * result.
 */
package app.dress4

import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel

/**
 * 現在表示しているドレスを削除した場合、画面を閉じる
 */
suspend fun deleteDressResourceCheckCoroutine(resourceId: String, viewModel: DressManageViewModel) {

    if (resourceId == viewModel.manageItemsUseCase.getCurrentDressId()) {

        viewModel.close()
    }
}

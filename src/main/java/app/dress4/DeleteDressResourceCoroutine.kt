/*
 * Deletes a dress resource in the repository, then removes it from the manage list state.
 */
package app.dress4

import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel
import kotlinx.coroutines.flow.update

/**
 * ドレスマネージャ画面画像削除
 */
suspend fun deleteDressResourceCoroutine(viewModel: DressManageViewModel, resourceId: String) {
    viewModel.dressDataSource.syviNexRepository.deleteDressResource(resourceId)
    // Runs only if the repository call returns; a null list stays null, and every item with that
    // productId is dropped.
    viewModel.manageItemsState.update {
        it?.filterNot { item -> item.productId == resourceId }
    }
}

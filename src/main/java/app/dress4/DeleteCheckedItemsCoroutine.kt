/*
 * Deletes the backups for the given ids, and only if that succeeds, deletes each product's dress
 * resource concurrently in the caller's scope. If any checked item was NOW_APPLYING, it reloads
 * the items. Otherwise it removes the deleted ids from mutableItems locally. A failed backup
 * deletion emits Confirmation instead.
 */
package app.dress4

import app.dress6.DressStatus
import app.result.CallResult
import app.uiparam.FlaggedValue
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem
import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * チェックされた項目の削除
 */
internal suspend fun CoroutineScope.deleteCheckedItems(
    viewModel: DressEditViewModel,
    productIds: List<String>,
    checkedItems: List<FlaggedValue<DressManageItem>>
) {
    // バックアップ削除
    val result = viewModel.dataSource.syviNexRepository.syviNexDataSource.deleteBackUp(productIds)
    if (result is CallResult.Success<*>) {
        // リソース削除
        val deletes = productIds.map { async { viewModel.dataSource.syviNexRepository.deleteDressResource(it) } }
        // Waits for every deletion before touching the list; their results are not inspected.
        deletes.forEach { it.await() }
        // 削除後
        if (checkedItems.any { it.value.syviNexState == DressStatus.NOW_APPLYING }) {
            viewModel.reloadItems()
        } else {
            // Throws IllegalStateException if the item list has not been loaded yet.
            val value = checkNotNull(viewModel.mutableItems.value)
            // Example: items a, b, c with productIds [b] leave [a, c].
            val updatedItems = value.filterNot { productIds.contains(it.value.productId) }
            // Removing the last items emits Close instead of publishing an empty list.
            if (updatedItems.isEmpty()) {
                viewModel.eventChannel.emit(DressEditViewModel.DressAction.Close)
            } else {
                viewModel.mutableItems.value = updatedItems
            }
        }
    } else if (result is CallResult.Failure) {
        viewModel.eventChannel.emit(DressEditViewModel.DressAction.Confirmation)
    }
    return
}

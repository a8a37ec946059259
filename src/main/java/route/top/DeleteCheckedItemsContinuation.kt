/*
 * Removes the checked entries of the selected tab from its list state after handing them to the
 * matching repository. Each list item has a flag, where true means checked, and a value holding a
 * ValdeVan or a RouteHistory. Bookmark lists are trimmed right after the repository call. History
 * lists are trimmed only when deleteHistories returns Success; a Failure leaves the list unchanged
 * and shows an error snackbar. Other tab types do nothing.
 */
package route.top

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType
import app.result.CallResult
import app.util.toErrorMessage
import valdevan.ValdeVan
import valdevan.ValdeVanId
import app.snackbar.SnackbarMessage
import kotlinx.coroutines.flow.update

/**
 * 選択中タブのチェック済みブックマーク/履歴を削除し、一覧から取り除く。
 * 一覧が空になった場合はその旨を通知する。
 */
internal suspend fun ValdeVanAndHistoryEditViewModel.deleteCheckedItems() {
    when (tabType) {
        ValdeVanAndHistoryTabType.BOOKMARK -> {
            // Only a flag of exactly true counts as checked. The early return happens only when
            // the state value is null; with nothing checked, the repository still receives an
            // empty list.
            val checkedBookmarkIds = bookmarkListStateFlow.value?.filter { item ->
                item.flag == true
            }?.map { item ->
                ValdeVanId((item.value as ValdeVan).id)
            } ?: return
            routeRepository.bookmarkRepository.repository.saveSearchHistory(checkedBookmarkIds)
            bookmarkListStateFlow.update { originalList ->
                val filteredList = originalList?.filter { bookmarkItem ->
                    bookmarkItem.flag != true
                }
                // Example: three items with two checked leave one item and no snackbar, while all
                // three checked leave an empty list, so no_bookmark is shown.
                if (filteredList?.isEmpty() == true) {
                    snackbarController.showEmpty(R.string.no_bookmark)
                }
                filteredList
            }
        }

        ValdeVanAndHistoryTabType.HISTORY -> {
            val checkedHistoryIds = historyListStateFlow.value?.filter { item ->
                item.flag == true
            }?.map { item ->
                item.value as RouteHistory
            } ?: return
            val result = historyRepository.deleteHistories(checkedHistoryIds)
            when (result) {
                is CallResult.Success -> {
                    historyListStateFlow.update { originalList ->
                        val filteredList = originalList?.filter { historyItem ->
                            historyItem.flag != true
                        }
                        if (filteredList?.isEmpty() == true) {
                            snackbarController.showEmpty(R.string.empty_history)
                        }
                        filteredList
                    }
                }

                is CallResult.Failure -> {
                    showMessage(
                        message = SnackbarMessage(
                            result.toErrorMessage(R.string.error_delete)
                        )
                    )
                }
            }
        }

        else -> return
    }
}

/*
 * Deletes the user's selected list entries through the repository that matches the ViewModel's
 * input kind. For a folder input, each entry is cast to a folder item and turned into a folder id,
 * and a successful delete then drops the flagged entries from the shown list locally. For the
 * destination-history input, each entry becomes a history key, and success triggers a full reload
 * through fetchEditInfo. A failed call shows a short error snackbar and leaves the list as it was,
 * and any other input kind does nothing.
 */
package app.lanrazo.historyedit

import app.result.CallResult
import app.uiparam.FlaggedValue
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.history.PoiHistoryKey
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg
import app.repository2.PoiHistoryRepository
import app.snackbar.SnackbarMessage

/**
 * 選択した項目を削除
 * @param selectedItems 削除する選択アイテム
 */
internal suspend fun LanraZoHistoryEditViewModel.deleteItemsCoroutine(selectedItems: List<FlaggedValue<LanraZoHistoryListItem>>) {
    if (input is LanraZoHistoryEditInputArg.LanraZo) {
        val folderIds =
            selectedItems.map {
                // A non-folder entry aborts the whole delete before any repository call, with a
                // message naming its class or "null".
                val item = it.value as? LanraZoHistoryListItem.FolderItem
                    ?: throw IllegalArgumentException(
                        "Cast failed ${it.value?.let { value -> value::class.simpleName } ?: "null"} to ${LanraZoHistoryListItem.FolderItem::class}"
                    )
                MyFolderId(item.folderId)
            }
        when (val result =
            lanrazoRepository.repository.deleteMyFolders(folderIds)
        ) {
            is CallResult.Success -> itemsState.value = UnselectedItemsFilter(itemsState.value)
            is CallResult.Failure -> showMessage(
                SnackbarMessage(
                    result.toErrorMessage(
                        R.string.error_text_short
                    )
                )
            )

            else -> Unit
        }
    } else if (input == LanraZoHistoryEditInputArg.PoiHistory) {
        val keys =
            selectedItems.map {
                // As in the folder branch, one entry of the wrong type aborts the delete before
                // the repository is called.
                val item = it.value as? LanraZoHistoryListItem.PoiHistoryItem
                    ?: throw IllegalArgumentException(
                        "Cast failed ${it.value?.let { value -> value::class.simpleName } ?: "null"} to ${LanraZoHistoryListItem.PoiHistoryItem::class}"
                    )
                PoiHistoryKey(item.history.spotKey)
            }
        when (val result =
            (historyRepository.repository as PoiHistoryRepository).deleteHistory(keys)
        ) {
            is CallResult.Success -> fetchEditInfo()
            is CallResult.Failure -> showMessage(
                SnackbarMessage(
                    result.toErrorMessage(
                        R.string.error_text_short
                    )
                )
            )

            else -> Unit
        }
    }
}

/**
 * 削除した要素を除外する
 */
private object UnselectedItemsFilter :
        (List<FlaggedValue<LanraZoHistoryListItem>>?) -> List<FlaggedValue<LanraZoHistoryListItem>> {
    override fun invoke(input: List<FlaggedValue<LanraZoHistoryListItem>>?): List<FlaggedValue<LanraZoHistoryListItem>> {
        // Keeps entries whose flag is false, so [A(true), B(false)] becomes [B], and a null list
        // yields an empty list.
        val unselectedItems = input?.mapNotNull { value ->
            if (value.flag.not()) {
                value
            } else {
                null
            }
        }
        return unselectedItems ?: emptyList()
    }
}

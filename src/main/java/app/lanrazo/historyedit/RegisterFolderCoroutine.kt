/*
 * Registers a folder through lanrazoRepository and updates the edit screen from the result. On
 * success, it closes the dialog and renames the matching folder in itemsState. On failure, it
 * closes the dialog and shows a snackbar with the error text.
 */
package app.lanrazo.historyedit

import app.result.CallResult
import app.snackbar.SnackbarMessage
import app.util.toErrorMessage
import app.uiparam.FlaggedValue
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter

/**
 * フォルダ登録/編集処理
 */
internal suspend fun LanraZoHistoryEditViewModel.registerFolderCoroutine(parameter: MyFolderRegistrationParameter) {
    val result = lanrazoRepository.registerFolder(parameter)

    when (result) {
        is CallResult.Success -> {
            // The dialog is hidden first in both branches, before any other work.
            dialogState.hide()
            // The success path needs an EditFolderParameter. Any other subtype throws
            // IllegalArgumentException after the dialog has already closed.
            val editParameter = parameter as? MyFolderRegistrationParameter.EditFolderParameter
                ?: throw IllegalArgumentException(
                    "Cast failed ${parameter::class.simpleName} to ${MyFolderRegistrationParameter.EditFolderParameter::class}"
                )
            val folderId = editParameter.folderId
            // When itemsState holds null, it is replaced with an empty list.
            itemsState.value = itemsState.value.let { items ->
                items?.map {
                    val value = it.value
                    // Every entry must be a FolderItem. A null or different value throws and stops
                    // the whole update.
                    val item = value as? LanraZoHistoryListItem.FolderItem
                        ?: throw IllegalArgumentException(
                            "Cast failed ${value?.let { v -> v::class.simpleName }} to ${LanraZoHistoryListItem.FolderItem::class}"
                        )
                    // Example: if folder 5 is renamed "Cafe", only entry 5 is rebuilt with the
                    // name "Cafe", keeping its spotCount and flag. Every other entry is kept as it
                    // is.
                    if (item.folderId == folderId) {
                        FlaggedValue(
                            LanraZoHistoryListItem.FolderItem(
                                item.folderId,
                                parameter.folderName,
                                item.spotCount
                            ), it.flag
                        )
                    } else it
                } ?: listOf()
            }
        }
        is CallResult.Failure -> {
            dialogState.hide()
            showMessage(SnackbarMessage(result.toErrorMessage(R.string.error_text_short)))
        }
    }
}

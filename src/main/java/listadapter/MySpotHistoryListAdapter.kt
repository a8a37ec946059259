package listadapter

import androidx.recyclerview.widget.ItemTouchHelper
import app.lanrazo.historyedit.HistoryPoiUiModelFactory
import app.lanrazo.historyedit.LanraZoHistoryListItem
import app.lanrazo.historyedit.MyFolderEditItem
import app.uiparam.FlaggedValue
import com.xwray.groupie.GroupieAdapter
import ui.list.ListIconTextCheckItem
import ui.list.ListIconTextCheckItemUiModel

/**
 * マイスポ・目的地履歴編集のリスト
 *
 * Folder entries become draggable folder rows, history entries check rows. Clicks go to the
 * listeners the fragment sets; a row built while a listener is unset does nothing on that click.
 */
class MySpotHistoryListAdapter : GroupieAdapter() {

    /** Drags folder rows by their handle; set once the fragment has attached it to the list. */
    var touchHelper: ItemTouchHelper? = null

    /** Row click: receives the row's checkable entry. */
    var onItemClick: ((FlaggedValue<LanraZoHistoryListItem>) -> Unit)? = null

    /** Edit button of a folder row. */
    var onFolderEditClick: ((LanraZoHistoryListItem.FolderItem) -> Unit)? = null

    fun setItems(items: List<FlaggedValue<LanraZoHistoryListItem>>) {
        update(items.map { checkable ->
            when (val item = checkable.value) {
                is LanraZoHistoryListItem.FolderItem -> MyFolderEditItem(
                    checkable.flag, item.folderId, item.folderName, item.spotCount, touchHelper,
                    { onFolderEditClick?.invoke(item) }, { onItemClick?.invoke(checkable) }, null
                )

                is LanraZoHistoryListItem.PoiHistoryItem -> ListIconTextCheckItem(
                    @Suppress("UNCHECKED_CAST")
                    (HistoryPoiUiModelFactory(item.history, checkable) as () -> ListIconTextCheckItemUiModel),
                    checkable.flag, item,
                    { onItemClick?.invoke(checkable) }
                )

                else -> throw IllegalArgumentException("Unknown item ${checkable.value}")
            }
        })
    }
}

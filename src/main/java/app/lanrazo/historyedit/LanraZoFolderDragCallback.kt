/*
 * Handles dragging to reorder folder rows in a Groupie list. When a dragged folder row moves over
 * another folder row, the callback rewrites the view model's itemsState with LiveDataUtils.update
 * and a ReplaceItemByIdMapper, built from the target position and the dragged folder's id.
 * Long-press drag and swipe are both turned off. The dragged row is faded while it is held.
 */
package app.lanrazo.historyedit

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import app.util.LiveDataUtils
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.TouchCallback

/**
 * フォルダ順番編集時のドラッグ処理
 */
internal class LanraZoFolderDragCallback(
    private val adapter: GroupAdapter<*>,
    private val fragment: LanraZoHistoryEditFragment,
) : TouchCallback() {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // The dragged row must be a MyFolderEditItem, or this cast throws.
        val item = adapter.getItem(viewHolder.bindingAdapterPosition) as MyFolderEditItem
        // Only a folder target updates the state. Any other target leaves itemsState unchanged,
        // but the method still returns true.
        if (adapter.getItem(target.bindingAdapterPosition) is MyFolderEditItem) {
            @Suppress("UNCHECKED_CAST")
            LiveDataUtils.update(fragment.viewModel.itemsState as MutableLiveData<Any?>, ReplaceItemByIdMapper(target.bindingAdapterPosition, item.folderId))
        }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    /**
     * With long-press drag off, a drag starts only when it is begun explicitly on the
     * ItemTouchHelper.
     */
    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // The faded alpha set when a drag starts is put back to fully opaque in clearView.
            viewHolder?.itemView?.alpha = 0.9f
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1.0f
    }
}

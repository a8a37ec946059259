/*
 * Handles drag reordering for the route order list. A move asks the fragment's view model to
 * change the order only when the target row is a selected item, and the dragged row is dimmed
 * while it is held. Swiping and long-press dragging are switched off.
 */
package app.route.order

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.TouchCallback
import com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsFragment

class RouteOrderItemTouchCallback(
    private val adapter: GroupieAdapter,
    private val fragment: RouteOrderSettingsFragment,
) : TouchCallback() {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val source = adapter.getItem(viewHolder.bindingAdapterPosition) as RouteOrderSettingItem
        val item = adapter.getItem(target.bindingAdapterPosition)
        if (item is RouteOrderSettingItem && item.selected) {
            // 選択済みの並び替えのみを許可
            fragment.viewModel.changeOrder(targetRouteOrder = item.routeOrder, routeOrder = source.routeOrder)
        }
        // True is returned even when no order change was requested, such as when the drop target
        // is unselected or is not a route order item.
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1.0f
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Only the start of a drag dims the row; clearView sets alpha back to 1.0 when the
            // drag ends.
            viewHolder?.itemView?.alpha = 0.9f
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    override fun isItemViewSwipeEnabled() = false
    /**
     * Drags start through the helper that RouteOrderListBuilder passes to each item.
     */
    override fun isLongPressDragEnabled() = false
}

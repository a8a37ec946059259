/*
 * Turns each RouteOrderSettingUiModel it receives into Groupie rows and replaces the adapter's
 * list with them. Rows are built from the selected orders first and then from the unselected ones.
 * Every row shares the drag helper, the non-member flag and one listener made for that model.
 */
package app.route.order

import androidx.recyclerview.widget.ItemTouchHelper
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsFragment

class RouteOrderListBuilder(
    private val fragment: RouteOrderSettingsFragment,
    private val adapter: GroupieAdapter,
    private val itemTouchHelper: ItemTouchHelper,
) : (RouteOrderSettingUiModel) -> Unit {
    /**
     * Every UI model update replaces the whole list; the items start drags through the helper
     * attached to the fragment's list.
     */
    override fun invoke(uiModel: RouteOrderSettingUiModel) {
        adapter.update(
            uiModel.buildItems(itemTouchHelper = itemTouchHelper),
        )
    }

    /**
     * Selected rows come first, and the touch callback reorders only onto selected rows, so moves
     * stay inside this leading block.
     */
    private fun RouteOrderSettingUiModel.buildItems(itemTouchHelper: ItemTouchHelper): List<Item<*>> {
        val listener = RouteOrderItemListener(this, fragment)
        return selectedOrders.buildItem(
            uiModel = this,
            selected = true,
            itemTouchHelper = itemTouchHelper,
            listener = listener,
        ) + unselectedOrders.buildItem(
            uiModel = this,
            selected = false,
            itemTouchHelper = itemTouchHelper,
            listener = listener,
        )
    }

    /**
     * Keeps list order and makes one row per RouteOrder. For example, 2 selected and 3 unselected
     * orders give the adapter 5 rows, with the selected ones at positions 0 and 1.
     */
    private fun List<RouteOrder>.buildItem(
        uiModel: RouteOrderSettingUiModel,
        selected: Boolean,
        itemTouchHelper: ItemTouchHelper,
        listener: RouteOrderItemListener,
    ) = map {
        RouteOrderSettingItem(
            it,
            selected,
            uiModel.isNonMember,
            itemTouchHelper,
            listener,
        )
    }
}

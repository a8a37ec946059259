package app.route.order

import androidx.recyclerview.widget.ItemTouchHelper
import app.adapter.CustomerAdapterItem
import app.adapter.CustomerListAdapterCallback
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsFragment

class RouteOrderListBuilder(
    private val fragment: RouteOrderSettingsFragment,
    private val adapter: CustomerListAdapterCallback,
) : (RouteOrderSettingsUiModel) -> Unit {
    /**
     * Every UI model update replaces the whole list; the cast throws if the recycler view's helper
     * is not an ItemTouchHelper.
     */
    override fun invoke(uiModel: RouteOrderSettingsUiModel) {
        adapter.items = uiModel.buildItems(
            itemTouchHelper = fragment.viewBinding.recyclerView.itemTouchHelper as ItemTouchHelper,
        )
    }

    /**
     * Selected orders come first, then unselected: with 2 selected and 3 unselected, positions 0–1
     * are selected and 2–4 unselected. One listener is shared by all items.
     */
    private fun RouteOrderSettingsUiModel.buildItems(itemTouchHelper: ItemTouchHelper): List<CustomerAdapterItem> {
        val listener = RouteOrderListener2(uiModel = this, fragment = fragment)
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
     * The selected flag on each item is what the touch callback checks before changing order.
     */
    private fun List<RouteOrder>.buildItem(
        uiModel: RouteOrderSettingsUiModel,
        selected: Boolean,
        itemTouchHelper: ItemTouchHelper,
        listener: RouteOrderListener2,
    ) = map {
        RouteOrderSettingItem(
            routeOrder = it,
            selected = selected,
            isNonMember = uiModel.isNonMember,
            itemTouchHelper = itemTouchHelper,
            listener = listener,
        )
    }
}

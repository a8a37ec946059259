/*
 * Routes a popup-menu click to the clickAction of the PopupMenuItem whose list index equals the
 * clicked item's order, and always reports the click as handled. An order outside the list throws
 * IndexOutOfBoundsException.
 */
package app.combine;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuItemClickDispatcher implements PopupMenu.OnMenuItemClickListener {
    public final List menuItemList;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        List menuItems = menuItemList;
        Intrinsics.checkNotNullParameter(menuItems, "$menuItemList");
        // The item's order is its index in the list.
        ((PopupMenuItem) menuItems.get(item.getOrder())).clickAction.invoke();
        return true;
    }

    public MenuItemClickDispatcher(List menuItemList) {
        this.menuItemList = menuItemList;
    }
}

/*
 * Long-press handler attached by PoiListItem.bind. It reads the owner's long-click action and
 * either runs the normal callback or opens a popup menu of the given items anchored to the pressed
 * view. It returns true in every case, so the long press is consumed and not also handled as a
 * click.
 */
package app.poi.item;

import android.view.View;

import app.combine.ViewExtKt;
import app.poi.item.PoiListItem.LongClickAction;
import app.poi.item.PoiListItem.LongClickAction.NormalLongClickAction;
import app.poi.item.PoiListItem.LongClickAction.PopupMenuLongClickAction;

public final class PoiLongClickListener implements View.OnLongClickListener {
    public final PoiListItem owner;

    public PoiLongClickListener(PoiListItem poiListItem) {
        this.owner = poiListItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        PoiListItem poiListItem = this.owner;
        LongClickAction longClickAction = poiListItem.longClickAction;
        if (longClickAction instanceof NormalLongClickAction) {
            ((NormalLongClickAction) longClickAction).longClickActionCallback.invoke();
        } else if (longClickAction instanceof PopupMenuLongClickAction) {
            // 8388613 is Gravity.END
            ViewExtKt.showMenu(view, ((PopupMenuLongClickAction) this.owner.longClickAction).popupMenuItems, 8388613);
        }
        return true;
    }
}

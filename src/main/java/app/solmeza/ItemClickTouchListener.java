/*
 * Starts a drag on an ItemTouchHelper as soon as a finger goes down on a drag handle. The kind
 * value picks the type of item the owner is cast to, which decides where the helper is read from.
 * Every branch returns true, so all touch events on the handle are consumed.
 */
package app.solmeza;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.route.order.RouteOrderSettingItem;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import timetable.notice.TimetableBookmarkEditItem;

public final class ItemClickTouchListener implements View.OnTouchListener {
    /**
     * 0 means SolmeZaListItem, 1 means RouteOrderSettingItem, and any other value means
     * TimetableBookmarkEditItem; an owner of another type makes the cast throw ClassCastException.
     */
    public final int kind;

    public final BindableItem owner;
    public final GroupieViewHolder viewHolder;

    public ItemClickTouchListener(BindableItem bindingItem, GroupieViewHolder bindingViewHolder, int i) {
        this.kind = i;
        this.owner = bindingItem;
        this.viewHolder = bindingViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ItemTouchHelper touchHelper;
        switch (this.kind) {
            case 0:
                SolmeZaListItem solmeZaListItem = (SolmeZaListItem) this.owner;
                GroupieViewHolder bindingViewHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(solmeZaListItem, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$viewHolder");
                // The helper gets the view holder only when a touch
                // starts; moves and ups do nothing here.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    solmeZaListItem.touchHelper.startDrag(bindingViewHolder);
                }
                // Consuming the event keeps the handle from passing the gesture on while the
                // helper drags the row.
                return true;
            case 1:
                RouteOrderSettingItem routeOrderSettingItem = (RouteOrderSettingItem) this.owner;
                GroupieViewHolder bindingViewHolder2 = this.viewHolder;
                int i = RouteOrderSettingItem.NONE;
                Intrinsics.checkNotNullParameter(routeOrderSettingItem, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder2, "$viewHolder");
                // Same down-only rule as kind 0, using this item's itemTouchHelper.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    routeOrderSettingItem.itemTouchHelper.startDrag(bindingViewHolder2);
                }
                return true;
            default:
                TimetableBookmarkEditItem timetableBookmarkEditItem = (TimetableBookmarkEditItem) this.owner;
                GroupieViewHolder bindingViewHolder3 = this.viewHolder;
                int i2 = TimetableBookmarkEditItem.INITIAL;
                Intrinsics.checkNotNullParameter(timetableBookmarkEditItem, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder3, "$viewHolder");
                // The helper on this item type can be null; a down event then does nothing, but
                // the touch is still consumed.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && (touchHelper = timetableBookmarkEditItem.touchHelper) != null) {
                    touchHelper.startDrag(bindingViewHolder3);
                }
                return true;
        }
    }
}

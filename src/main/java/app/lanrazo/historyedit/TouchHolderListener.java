/*
 * Touch listener for a drag handle. When a finger goes down it starts a drag of the bound view
 * holder through the owning item's touch helper. One class serves three owner kinds selected by
 * type, and each branch casts the owner and then runs the same steps.
 */
package app.lanrazo.historyedit;

import android.view.MotionEvent;
import android.view.View;

import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import app.solmeza.SolmeZaListItem2;

import kotlin.jvm.internal.Intrinsics;

import route.top.RoutePoiViaItem;

public final class TouchHolderListener implements View.OnTouchListener {
    // Selects which kind of item owns the drag handle.
    public final int type;
    /**
     * Item whose touchHelper starts the drag; its runtime class must match type.
     */
    public final BindableItem owner;
    /**
     * Holder handed to startDrag; fixed when the listener is made.
     */
    public final GroupieViewHolder viewHolder;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // type 0 expects a MyFolderEditItem owner, 1 a SolmeZaListItem2, and any other value a
        // RoutePoiViaItem. A mismatched owner throws ClassCastException.
        switch (type) {
            case 0:
                {
                    MyFolderEditItem owner = (MyFolderEditItem) this.owner;
                    GroupieViewHolder viewHolder = this.viewHolder;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                    // Only the press starts a drag; move, up and cancel events fall through
                    // untouched.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        owner.touchHelper.startDrag(viewHolder);
                    }
                    // Returning true consumes every event, so the view's own touch handling and
                    // click listeners never receive it.
                    return true;
                }
            case 1:
                {
                    SolmeZaListItem2 owner = (SolmeZaListItem2) this.owner;
                    GroupieViewHolder viewHolder = this.viewHolder;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        owner.touchHelper.startDrag(viewHolder);
                    }
                    return true;
                }
            default:
                {
                    RoutePoiViaItem owner = (RoutePoiViaItem) this.owner;
                    GroupieViewHolder viewHolder = this.viewHolder;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        owner.touchHelper.startDrag(viewHolder);
                    }
                    return true;
                }
        }
    }

    /**
     * Parameters arrive in a different order from the fields: owner, holder, then type.
     */
    public TouchHolderListener(BindableItem owner, GroupieViewHolder viewHolder, int type) {
        this.type = type;
        this.owner = owner;
        this.viewHolder = viewHolder;
    }
}

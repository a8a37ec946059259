/*
 * Adds drag-to-reorder for the eight via slots of RouteViaViewModel. While a row is dragged,
 * onMove moves slot values through setVias, so the list updates live. When the drag ends,
 * onSelectedChanged renumbers every filled slot so its Via index matches its position. Swipe and
 * long-press drag are both off, so with ItemTouchHelper a drag starts only when startDrag is
 * called. The dragged row is dimmed to 0.9 alpha while it moves.
 */
package route.top;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.TouchCallback;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;

public final class ViaReorderCallback extends TouchCallback {
    public final GroupieAdapter adapter;
    public final RouteViaViewModel viewModel;

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the 0.9 alpha set when the drag started.
        viewHolder.itemView.setAlpha(1.0F);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        // Adapter positions are used directly as slot indexes, so via rows must occupy adapter
        // positions 0 to 7 in slot order.
        Item item = adapter.getItem(target.getBindingAdapterPosition());
        if (item instanceof RoutePoiViaItem) {
            RouteViaViewModel model = viewModel;
            int from = viewHolder.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            // A move onto an empty slot is refused, which keeps filled vias packed at the front.
            // Example: with slots [A, B, C], dragging from 0 to 2 gives [B, C, A], written back by
            // setVias. A keeps its Via(0) type until the drag ends and the renumbering runs.
            if (from != to && ((MutableLiveData) model.viaInputs.get(to)).getValue() != null) {
                List moved = CollectionsKt.toMutableList(model.viaInputs);
                ArrayList movedList = (ArrayList) moved;
                movedList.add(to, movedList.remove(from));
                ArrayList inputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(moved, 10));
                for (MutableLiveData via : (ArrayList<MutableLiveData>) movedList) {
                    inputs.add((StayTimeRoutePoiInput) via.getValue());
                }
                model.setVias(CollectionsKt.toList(inputs));
            }
        }
        // True is returned whether or not the slots changed.
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        View view = null;
        // actionState 0 is ItemTouchHelper.ACTION_STATE_IDLE and 2 is ACTION_STATE_DRAG.
        if (actionState != 0) {
            if (actionState == 2) {
                if (viewHolder != null) {
                    view = viewHolder.itemView;
                }
                if (view != null) {
                    view.setAlpha(0.9F);
                }
            }
        } else {
            // Drag finished: renumber every via by its new position.
            RouteViaViewModel model = viewModel;
            ArrayList viaInputs = model.viaInputs;
            ArrayList<StayTimeRoutePoiInput> inputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viaInputs, 10));
            int index = 0;
            for (Object item : viaInputs) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LiveData data = (MutableLiveData) item;
                StayTimeRoutePoiInput input = (StayTimeRoutePoiInput) data.getValue();
                StayTimeRoutePoiInput reindexed;
                if (input != null) {
                    StayTimeRoutePoiInput current = (StayTimeRoutePoiInput) data.getValue();
                    RoutePoiInput poiInput;
                    RoutePoiInput newPoiInput;
                    if (current != null && (poiInput = current.poiInput) != null) {
                        newPoiInput = poiInput.copyInstance(new RoutePoiType.Via(index));
                    } else {
                        newPoiInput = null;
                    }
                    // A filled slot without a poiInput throws IllegalArgumentException. Empty
                    // slots stay null and keep their position.
                    if (newPoiInput == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    reindexed = StayTimeRoutePoiInput.copy$default(input, newPoiInput, null, 14);
                } else {
                    reindexed = null;
                }
                inputs.add(reindexed);
                index = nextIndex;
            }
            // setVias receives all eight entries, so every slot is rewritten, nulls included.
            model.setVias(inputs);
        }
    }

    public ViaReorderCallback(GroupieAdapter adapter, RouteViaViewModel viewModel) {
        super();
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

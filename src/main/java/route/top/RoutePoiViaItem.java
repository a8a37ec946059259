/*
 * Groupie list row for one via point in the route input: it binds a RouteViewModel to the
 * route_poi_input_via_item layout and attaches a touch listener to the close button. Row identity
 * follows the StayTimeRoutePoiInput, while content equality compares index, POI name and stay
 * time, so the adapter's diffing decides from these fields whether to keep, rebind or replace
 * rows.
 */
package route.top;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import app.databinding.ToolbarBinding;
import app.lanrazo.historyedit.TouchHolderListener;
import route.RouteViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoutePoiViaItem extends BindableItem<ToolbarBinding> {
    public static final int $stable = 0;
    /**
     * Position in the via list at construction; it is part of content equality, not identity.
     */
    public final int index;
    public final StayTimeRoutePoiInput stayTimeInput;
    public final RouteViewModel uiModel;
    /**
     * Held so listeners given this item can reach it; it is not null-checked in the constructor.
     */
    public final ItemTouchHelper touchHelper;

    public RoutePoiViaItem(int index, StayTimeRoutePoiInput stayTimeRoutePoiInput, RouteViewModel uiModel, ItemTouchHelper touchHelper) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        this.index = index;
        this.stayTimeInput = stayTimeRoutePoiInput;
        this.uiModel = uiModel;
        this.touchHelper = touchHelper;
    }

    @Override
    public final boolean hasSameContentAs(Item<?> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof RoutePoiViaItem) {
            RoutePoiViaItem routePoiViaItem = (RoutePoiViaItem) other;
            // Content counts as the same only when the index and the view model's POI name and
            // stay time all match, so moving a row to a new index rebinds it.
            if (routePoiViaItem.index != this.index || !Intrinsics.areEqual(routePoiViaItem.uiModel.poiName, this.uiModel.poiName) || routePoiViaItem.uiModel.stayTime != this.uiModel.stayTime) {
                return false;
            }
            return true;
        }
        // For an item of another class, content equality falls back to equals.
        return equals(other);
    }

    @Override
    public final boolean isSameAs(Item<?> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof RoutePoiViaItem) {
            // Two rows are the same item when their stay-time inputs are equal, whatever their
            // index, so a moved via keeps its row identity.
            return Intrinsics.areEqual(((RoutePoiViaItem) other).stayTimeInput, this.stayTimeInput);
        }
        return super.isSameAs(other);
    }

    @Override
    public final void bind(ToolbarBinding viewBinding, int position) {
        // All binding happens in the payload overload below; this one only checks its argument.
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
    }

    @Override
    public final void bind(GroupieViewHolder<ToolbarBinding> viewHolder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ToolbarBinding binding = viewHolder.binding;
        binding.setViewModel(this.uiModel);
        // The listener receives this item and the holder, giving it access to the touch helper
        // field above.
        binding.closeButton.setOnTouchListener(new TouchHolderListener(this, viewHolder, 2));
    }

    @Override
    public final ToolbarBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarBinding binding = ToolbarBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    // UP | DOWN: via items can only be dragged vertically
    @Override
    public final int getDragDirs() {
        return 3;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_poi_input_via_item;
    }
}

/*
 * Shows one bicycle route summary as a Groupie list row in map layout. The constructor keeps the
 * click callback and wraps the UI-model construction in a lazy, so the model is built on the first
 * bind rather than when the item is created. On each bind, bind() hands that model to the data
 * binding, attaches a fresh click listener for the row, and applies the bindings at once.
 * initializeViewBinding() connects an already inflated view of the layout from getLayout() to its
 * generated binding class.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import app.databinding.RouteHighlightBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import app.common.AppUtils;
import dress.customsetting.ui.WebviewClickListener;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BicycleRouteSummaryMapItem extends BindableItem {
    public static final int VIEW_TYPE = 0;
    public final Function1<Integer, Unit> onItemClick;
    public final Lazy uiModel$delegate;

    public BicycleRouteSummaryMapItem(RouteSummary<RouteSummaryMove.Bicycle> routeSummary, RouteSearchMode routeSearchMode, boolean isHighlighted, Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(routeSummary, "summary");
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        // The cast only narrows the declared wildcard function type; the callback object is stored
        // unchanged.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        // The supplier captures every constructor argument, and the model is created once, on the
        // first getValue().
        this.uiModel$delegate = (Lazy) AppUtils.unsynchronizedLazy(new Function0<BicycleRouteSummaryItemUiModel>() {
            @Override
            public final BicycleRouteSummaryItemUiModel invoke() {
                // The layout mode is fixed to MAP, whatever the caller's context.
                return BicycleRouteSummaryItemUiModel.Companion.create(routeSummary, routeSearchMode, isHighlighted, RouteSummaryLayoutMode.MAP);
            }
        });
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteHighlightBinding routeHighlightBinding = (RouteHighlightBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeHighlightBinding, "viewBinding");
        // The first call here builds the model; later binds of the same item reuse it.
        routeHighlightBinding.setUiModel((BicycleRouteSummaryItemUiModel) this.uiModel$delegate.getValue());
        // A new listener is built on every bind with the current position, so a recycled view
        // never keeps the position of an earlier item.
        routeHighlightBinding.getRoot().setOnClickListener(new WebviewClickListener(this, position, 1));
        // This applies the model synchronously, so the row shows its new data in this frame rather
        // than after a scheduled rebind.
        routeHighlightBinding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The not-null check throws if the view has no data-binding layout behind it.
        RouteHighlightBinding binding = (RouteHighlightBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_summary_bicycle_map_item;
    }
}

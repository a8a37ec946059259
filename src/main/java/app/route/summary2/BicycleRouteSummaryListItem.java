/*
 * Groupie list row for a bicycle route summary in list layout. The constructor captures the
 * summary and flags, and the UI model is built lazily the first time the row is bound. bind then
 * hands the model to the data binding and wires the taps on the row and the detail button.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.viewbinding.BindableItem;
import app.common.AppUtils;
import app.databinding.RouteSummaryBicycleListItemBinding;
import app.poi.result.ClickForwarder;
import app.poi.result.ClickHandler;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BicycleRouteSummaryListItem extends BindableItem {
    public static final int defaultViewType = 0;
    public final Function0<Unit> onMainClick;
    public final Function0<Unit> onSubClick;
    /**
     * Holds the BicycleRouteSummaryItemUiModel, computed on the first getValue, so constructing
     * many rows does not format all of them up front.
     */
    public final Lazy uiModel;

    /**
     * z is passed to the factory as showRouteHighlight, and the layout mode is fixed to LIST, so
     * showPriority depends only on the search mode.
     */
    public BicycleRouteSummaryListItem(final RouteSummary<RouteSummaryMove.Bicycle> summary, final RouteSearchMode routeSearchMode, final boolean z, Function0<Unit> onMainClick, Function0<Unit> onSubClick) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        this.onMainClick = onMainClick;
        this.onSubClick = onSubClick;
        this.uiModel = (Lazy) AppUtils.unsynchronizedLazy(new Function0<BicycleRouteSummaryItemUiModel>() {
            @Override
            public final BicycleRouteSummaryItemUiModel invoke() {
                return BicycleRouteSummaryItemUiModel.Companion.create(summary, routeSearchMode, z, RouteSummaryLayoutMode.LIST);
            }
        });
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        RouteSummaryBicycleListItemBinding binding = (RouteSummaryBicycleListItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        // The model is set first, then the listeners, then executePendingBindings, so the views
        // reflect the model immediately instead of on the next frame.
        binding.setViewModel((BicycleRouteSummaryItemUiModel) this.uiModel.getValue());
        // The row root is the main tap area; the binding names no separate view for it.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 24));
        binding.detailButton.setOnClickListener(new ClickForwarder(this, 19));
        binding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null for a view without a data binding, and the check below
        // turns that into an immediate failure.
        RouteSummaryBicycleListItemBinding routeSummaryBicycleListItemBinding = (RouteSummaryBicycleListItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(routeSummaryBicycleListItemBinding, "bind(view)");
        return routeSummaryBicycleListItemBinding;
    }

    @Override
    public final int getLayout() {
        // Must name the layout whose generated binding is RouteSummaryBicycleListItemBinding,
        // because bind casts to that type.
        return R.layout.route_summary_bicycle_list_item;
    }
}

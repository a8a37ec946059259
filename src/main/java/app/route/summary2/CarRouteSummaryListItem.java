/*
 * Groupie list row for a car or taxi route summary in list layout. The constructor stores the
 * click callbacks and wraps a CarListModelProvider in a lazy. On each bind, the lazy value is set
 * as the data-binding view model and click listeners are attached to the row and its action
 * button. initializeViewBinding and getLayout must agree on route_summary_car_list_item, because
 * bind casts the binding to RouteSummaryCarListItemBinding.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.databinding.RouteSummaryCarListItemBinding;
import app.poi.result.ClickForwarder;
import app.poi.result.ClickHandler;

import kotlin.jvm.functions.Function0;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CarRouteSummaryListItem extends BindableItem {
    public static final int CLASS_INIT;
    public final Function0<Unit> onRouteClick;
    public final Function0<Unit> onMapClick;
    /**
     * Holds the CarListModelProvider. The model is built on the first getValue in bind and the
     * cached value is reused on every later bind of this item.
     */
    public final Lazy uiModel$delegate;

    static {
        CLASS_INIT = 0;
    }

    public CarRouteSummaryListItem(RouteSummary<? extends RouteSummaryMove.CarMove> summary,
                                   RouteSearchMode routeSearchMode,
                                   boolean includeHighwayFare,
                                   Function0<Unit> onRouteClick,
                                   Function0<Unit> onMapClick) {
        // Only the summary and search mode are null-checked; the two click callbacks are stored as
        // given.
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        this.onRouteClick = onRouteClick;
        this.onMapClick = onMapClick;
        this.uiModel$delegate = AppUtils.unsynchronizedLazy(new CarListModelProvider(summary, routeSearchMode, includeHighwayFare));
    }

    @Override
    public final void bind(ViewBinding binding, final int position) {
        RouteSummaryCarListItemBinding viewBinding = (RouteSummaryCarListItemBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Assigning the view model lets the layout's binding expressions read the fields of
        // CarRouteSummaryItemUiModel.
        viewBinding.setViewModel((CarRouteSummaryItemUiModel) this.uiModel$delegate.getValue());
        // Listeners are set again on every bind, replacing those left by whatever item last used a
        // recycled view. Both receive this item so they can reach its state.
        viewBinding.getRoot().setOnClickListener(new ClickForwarder(this, 20));
        viewBinding.actionButton.setOnClickListener(new ClickHandler(this, 25));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout passed here must match getLayout, or the cast to RouteSummaryCarListItemBinding
        // fails.
        RouteSummaryCarListItemBinding viewBinding = (RouteSummaryCarListItemBinding) DataBindingUtil.bind(view);
        // Fails at once if DataBindingUtil.bind returns null instead of passing a null binding on
        // to bind.
        Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(view)");
        return viewBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_summary_car_list_item;
    }
}

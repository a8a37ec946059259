/*
 * Groupie row for a car or taxi route summary in map layout. The constructor stores an item-click
 * callback and wraps a CarMapModelProvider in a lazy. On each bind, the lazy model is set as route
 * data and a row click listener is attached that captures this item and the bound position.
 * getLayout and initializeViewBinding must agree, because bind casts to
 * RouteSummaryCarMapFareBindingBase.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.databinding.RouteSummaryCarMapFareBindingBase;
import dress.customsetting.ui.CharacterClickListener;

import kotlin.jvm.functions.Function1;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CarRouteSummaryMapItem extends BindableItem {
    public static final int CLASS_INIT;
    public final Function1<Integer, Unit> onItemClick;
    public final Lazy uiModel$delegate;

    static {
        CLASS_INIT = 0;
    }

    public CarRouteSummaryMapItem(RouteSummary<? extends RouteSummaryMove.CarMove> summary, RouteSearchMode routeSearchMode, boolean includeHighwayFare, Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        // The cast only narrows the generic type of the callback; the object is stored as is.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        // The model is built on the first getValue in bind and reused on later binds of this item.
        this.uiModel$delegate = AppUtils.unsynchronizedLazy(new CarMapModelProvider(summary, routeSearchMode, includeHighwayFare));
    }

    @Override
    public final void bind(ViewBinding binding, final int position) {
        RouteSummaryCarMapFareBindingBase viewBinding = (RouteSummaryCarMapFareBindingBase) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.setRouteData((CarRouteSummaryItemUiModel) this.uiModel$delegate.getValue());
        // The position is captured when bound, so a view rebound for another position gets a fresh
        // listener carrying the new value.
        viewBinding.getRoot().setOnClickListener(new CharacterClickListener(this, position, 1));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout here must match getLayout, or the cast to RouteSummaryCarMapFareBindingBase fails.
        RouteSummaryCarMapFareBindingBase viewBinding = (RouteSummaryCarMapFareBindingBase) DataBindingUtil.bind(view);
        // Fails at once if DataBindingUtil.bind returns null.
        Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(view)");
        return viewBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_summary_car_map_item;
    }
}

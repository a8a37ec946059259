/*
 * One row of the route comparison list, bound to route_comparison_list_item. The comparison and
 * car custom live only inside a RouteComparisonListItemModelFactory, which the lazy model runs the
 * first time bind asks for it. Each bind sets a click listener on the row root that is built from
 * this item.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparison;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;

import app.common.AppUtils;
import app.databinding.FeatureSummaryBaseBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import app.poi.result.ClickHandler;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RouteComparisonListItem extends BindableItem {
    public static final int viewType = 0;
    public final Function0<Unit> onClick;
    public final Lazy<RouteComparisonListItemUiModel> model;

    public RouteComparisonListItem(RouteComparison route, CarCustom carCustom, Function0<Unit> onClick) {
        // Only route is checked here; carCustom may be null, and it only affects the highway fare
        // text and the car mode label.
        Intrinsics.checkNotNullParameter(route, "route");
        this.onClick = onClick;
        this.model = AppUtils.unsynchronizedLazy(new RouteComparisonListItemModelFactory(route, carCustom));
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        FeatureSummaryBaseBinding featureSummaryBaseBinding = (FeatureSummaryBaseBinding) binding;
        featureSummaryBaseBinding.setViewModel(this.model.getValue());
        // The listener is set again on every bind, which replaces any listener a recycled view
        // kept from an earlier item.
        featureSummaryBaseBinding.getRoot().setOnClickListener(new ClickHandler(this, 27));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FeatureSummaryBaseBinding bind = (FeatureSummaryBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_comparison_list_item;
    }
}

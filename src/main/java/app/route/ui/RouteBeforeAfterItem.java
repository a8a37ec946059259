/*
 * Binds a list row with a left card and a right card on the route detail screen, and keeps the
 * callback that receives a chosen BeforeAfterRange. bind gives each card a click listener built
 * from this item and its own integer argument, so the listeners can reach the item and its
 * callback.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import android.view.View;

import app.poi.result.ClickForwarder;
import app.poi.result.ClickHandler;
import app.databinding.RouteCardsBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouteBeforeAfterItem extends BindableItem {
    public static final Companion Companion = new Companion();

    public final Function1<BeforeAfterRange, Unit> onRangeSelected;

    public static final class Companion {
    }

    public RouteBeforeAfterItem(Function1<? super BeforeAfterRange, Unit> onRangeSelected) {
        this.onRangeSelected = (Function1<BeforeAfterRange, Unit>) onRangeSelected;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteCardsBinding routeCardsBinding = (RouteCardsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeCardsBinding, "viewBinding");
        // Listeners are set on every bind, so a recycled view drops the ones set by an earlier
        // item.
        routeCardsBinding.rightCard.setOnClickListener(new ClickHandler(this, 9));
        routeCardsBinding.leftCard.setOnClickListener(new ClickForwarder(this, 8));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes the layout below produces a RouteCardsBinding.
        return (RouteCardsBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_detail_before_after_item;
    }
}

package app.route.ui;

import android.view.View;

import app.poi.result.ClickForwarder;
import app.poi.result.ClickHandler;
import app.databinding.RouteCardsBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterRange;

/**
 * List item with two cards for choosing a before/after range. The chosen range is passed to
 * onRangeSelected.
 */
public final class RouteBeforeAfterItem extends m00.a_2 {
    public static final Companion Companion = new Companion();

    public final s20.l_2<BeforeAfterRange, h20.s_2> onRangeSelected;

    public static final class Companion {
    }

    public RouteBeforeAfterItem(s20.l_2<? super BeforeAfterRange, h20.s_2> onRangeSelected) {
        this.onRangeSelected = (s20.l_2<BeforeAfterRange, h20.s_2>) onRangeSelected;
    }

    @Override
    public final void l(f2.a_2 viewBinding, int position) {
        RouteCardsBinding routeCardsBinding = (RouteCardsBinding) viewBinding;
        d30.d0_2.S(routeCardsBinding, "viewBinding");
        // Listeners are reassigned on every bind and replace the earlier ones, so a recycled view
        // never keeps another item's handler.
        routeCardsBinding.rightCard.setOnClickListener(new ClickHandler(this, 8));
        routeCardsBinding.leftCard.setOnClickListener(new ClickForwarder(this, 9));
    }

    @Override
    public final f2.a_2 n(View view) {
        d30.d0_2.S(view, "view");
        return RouteCardsBinding.bind(view);
    }

    @Override
    public final int g() {
        return R.layout.route_detail_before_after_item;
    }
}

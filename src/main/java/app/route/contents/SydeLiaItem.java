/*
 * List row for one stop station in a route section, laid out with route_contents_stop_station_item
 * and bound through RouteDetailBaseBinding. The constructor checks station and move, then defers
 * building the SydeLiaItemUiModel to a lazy initializer, which also reads this item's clickable
 * flag. bind sets the model on the binding and then attaches or clears the click listener on the
 * row's root view.
 */
package app.route.contents;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.result.ClickForwarder;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

import app.ui.list.ListDividerDecoration;


import com.xwray.groupie.viewbinding.BindableItem;


import app.databinding.RouteDetailBaseBinding;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SydeLiaItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public static final int INITIAL_FLAG = 0;

    public final boolean clickable;

    /**
     * Kept for the ClickForwarder that bind creates with this item. It may be null, since the
     * constructor does not check it.
     */
    public final Function0<Unit> onClick;
    public final Lazy uiModel;

    public SydeLiaItem(StopLocationResult.Station station, boolean isFirstItem, boolean isLastItem,
            boolean isOutsideSection, MoveType move, boolean clickable, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(move, "move");
        this.clickable = clickable;
        this.onClick = onClick;
        // The initializer receives this item so it can read clickable, which is already assigned
        // above. It does not run until the first bind.
        this.uiModel = LazyKt.lazy(
                new SydeLiaItem$uiModel$2(station, isFirstItem, isLastItem, isOutsideSection, this, move));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteDetailBaseBinding routeDetailBaseBinding = (RouteDetailBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeDetailBaseBinding, "binding");
        // The model is built once on the first bind. Later binds, including into recycled views,
        // reuse it.
        routeDetailBaseBinding.setViewModel((SydeLiaItemUiModel) this.uiModel.getValue());
        // The whole row takes the click, as in sydelia.SydeLiaItem. The listener is cleared when
        // the row is not clickable. The bound view may be reused from
        // a clickable row and would otherwise keep its old listener.
        if (this.clickable) {
            routeDetailBaseBinding.getRoot().setOnClickListener(new ClickForwarder(this, 14));
        } else {
            routeDetailBaseBinding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RouteDetailBaseBinding routeDetailBaseBinding = (RouteDetailBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(routeDetailBaseBinding, "bind(view)");
        return routeDetailBaseBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_stop_station_item;
    }
}

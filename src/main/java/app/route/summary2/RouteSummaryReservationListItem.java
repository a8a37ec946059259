/*
 * Groupie list row for one route reservation. It stores the reservation, a vertical margin, a
 * lifecycle owner and a click callback, and builds a RouteSummaryReservationListItemUiModel from
 * them the first time the row is bound. bind pushes that model and the lifecycle owner into the
 * data-binding layout and installs a root click listener. initializeViewBinding supplies that
 * binding from the inflated view. For diffing, two items of this type count as the same item with
 * the same content whenever their reservations are equal.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.AppUtils;
import app.databinding.RouteSummaryReservationListItemBinding;
import app.map.layer.CommonUtils;
import app.poi.result.ClickForwarder;
import app.text.DimensionValue;
import app.ui.RouteUiHelpers;
import app.ui.list.ListDividerDecoration;

import com.xwray.groupie.viewbinding.BindableItem;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteReservation;


import com.xwray.groupie.Item;

import kotlin.Lazy;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSummaryReservationListItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final int $stable = 0;
    /**
     * Not invoked directly by bind, which hands this item to a ClickForwarder instead.
     */
    public final Function0<Unit> onItemClick;
    public final DimensionValue marginVertical;
    public final LifecycleOwner lifecycleOwner;
    public final RouteReservation reservationInfo;

    /**
     * A kotlin Lazy, so the model is computed on the first getValue and reused for every later
     * bind of this item.
     */
    public final Lazy uiModel;

    public RouteSummaryReservationListItem(RouteReservation reservation, DimensionValue marginVertical, LifecycleOwner lifecycleOwner, Function0<Unit> onItemClick) {
        super();
        // The reservation is the only argument checked at construction. The other three arguments
        // are not checked here.
        Intrinsics.checkNotNullParameter(reservation, "reservationInfo");
        this.reservationInfo = reservation;
        this.marginVertical = marginVertical;
        this.lifecycleOwner = lifecycleOwner;
        this.onItemClick = onItemClick;
        this.uiModel = AppUtils.unsynchronizedLazy(new Function0<RouteSummaryReservationListItemUiModel>() {
            @Override
            public final RouteSummaryReservationListItemUiModel invoke() {
                RouteSummaryReservationListItemUiModel.Companion companion = RouteSummaryReservationListItemUiModel.Companion;
                RouteReservation reservation = RouteSummaryReservationListItem.this.reservationInfo;
                DimensionValue marginVertical = RouteSummaryReservationListItem.this.marginVertical;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(reservation, "reservationInfo");
                // A null marginVertical passes the constructor but throws here, on the first bind
                // that reads uiModel.
                Intrinsics.checkNotNullParameter(marginVertical, "marginVertical");
                // The move type supplies both the icon and the color (the color call gets a null
                // second argument). The reservation's title and text become title and subtext, and
                // isExternal becomes showExternalIcon.
                return new RouteSummaryReservationListItemUiModel(
                        CommonUtils.getMoveTypeIcon(reservation.move),
                        RouteUiHelpers.getMoveTypeColor(reservation.move, null),
                        reservation.title,
                        reservation.text,
                        reservation.isExternal,
                        marginVertical);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.route_summary_reservation_list_item;
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Equal reservations mark the same row even across separate item instances. For other item
        // types the check falls back to equals(other).
        return (other instanceof RouteSummaryReservationListItem && Intrinsics.areEqual(
                ((RouteSummaryReservationListItem) other).reservationInfo, this.reservationInfo)) || equals(other);
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content equality also depends only on the reservation. An item rebuilt with just a
        // different margin, owner or callback therefore counts as unchanged content.
        return (other instanceof RouteSummaryReservationListItem && Intrinsics.areEqual(
                ((RouteSummaryReservationListItem) other).reservationInfo, this.reservationInfo)) || super.hasSameContentAs(
                other);
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        RouteSummaryReservationListItemBinding binding2 = (RouteSummaryReservationListItemBinding) binding;
        Intrinsics.checkNotNullParameter(binding2, "binding");
        binding2.setModel((RouteSummaryReservationListItemUiModel) this.uiModel.getValue());
        // Gives the binding the owner it needs to observe any LiveData used by the layout's
        // expressions.
        binding2.setLifecycleOwner(this.lifecycleOwner);
        // Each bind replaces the root's previous listener, so a recycled view does not keep
        // another item's click handler.
        binding2.getRoot().setOnClickListener(new ClickForwarder(this, 22));
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds with no component against this layout. The cast requires that layout's generated
        // binding to be RouteSummaryReservationListItemBinding.
        RouteSummaryReservationListItemBinding binding = (RouteSummaryReservationListItemBinding) DataBindingUtil.bind(view);
        // Rejects a null result from DataBindingUtil.bind before it is returned as this item's
        // binding.
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}

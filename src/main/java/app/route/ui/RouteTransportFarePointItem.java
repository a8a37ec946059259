/*
 * Builds a Groupie item for one point row of a public-transport fare breakdown, bound through
 * TwoDividerBinding. The constructor stores the row index and defers building the model to a
 * lazily run UiModelFactory. The factory marks the point as inside a fare section and a seat
 * section by testing that index. Groupie diffing treats items with equal indices as the same row
 * and compares their models for content; calling getModel there, or in bind, is what first builds
 * each model.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import app.common.AppUtils;
import app.databinding.TwoDividerBinding;

import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.Item;
import kotlin.Lazy;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RouteTransportFarePointItem extends BindableItem {
    /**
     * Lazily holds the RouteTransportFarePointItemUiModel; the first getModel call runs
     * UiModelFactory and later calls return the stored result.
     */
    public final Lazy model;
    /**
     * The position of this point among the route's sections; it serves both as the diff identity
     * and as the index tested against fare and seat sections.
     */
    public final int index;

    @Override
    public int getLayout() {
        return R.layout.route_transport_fare_point_item;
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Items of this type match on index alone, so a point at the same position is updated in
        // place even if its name changes; other item types fall back to Groupie's default
        // comparison.
        return other instanceof RouteTransportFarePointItem
                ? ((RouteTransportFarePointItem) other).index == this.index : super.isSameAs(other);
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Reading getModel on both items forces both lazy models to be built, if they are not yet,
        // before they are compared by value.
        return other instanceof RouteTransportFarePointItem
                ? Intrinsics.areEqual(((RouteTransportFarePointItem) other).getModel(), this.getModel()) : super.hasSameContentAs(other);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Static reads that only keep the class initialization of the binding helpers.
        int defaultFlag = TwoDividerBinding.DEFAULT_FLAG;
        TwoDividerBinding binding = (TwoDividerBinding) DataBindingUtil.bind(view);
        // Fails with a NullPointerException-style error if the view carries no data-binding
        // layout, instead of returning null.
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        TwoDividerBinding binding = (TwoDividerBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(getModel());
    }

    public final RouteTransportFarePointItemUiModel getModel() {
        return (RouteTransportFarePointItemUiModel) model.getValue();
    }

    public RouteTransportFarePointItem(Route.PublicTransport route, int index, RouteSection.PointSection pointSection, FareDisplayType fareDisplayType) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(pointSection, "section");
        Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");

        this.index = index;
        // Passing this lets the factory read index when it runs; index is assigned on the line
        // above, so it is already set.
        this.model = AppUtils.unsynchronizedLazy(new UiModelFactory(route, this, pointSection, fareDisplayType));
    }

    /**
     * A zero-argument function that captures the route, the owning item, the point and the display
     * type until the model is first needed.
     */
    public static final class UiModelFactory extends Lambda implements Function0 {
        public final Route.PublicTransport route;
        public final RouteTransportFarePointItem item;
        public final RouteSection.PointSection pointSection;
        public final FareDisplayType fareDisplayType;

        public UiModelFactory(Route.PublicTransport route, RouteTransportFarePointItem item, RouteSection.PointSection pointSection, FareDisplayType fareDisplayType) {
            super(0);
            this.route = route;
            this.item = item;
            this.pointSection = pointSection;
            this.fareDisplayType = fareDisplayType;
        }

        @Override
        public Object invoke() {
            RouteTransportFarePointItemUiModel.Companion companionObj = RouteTransportFarePointItemUiModel.Companion;
            Route.PublicTransport route = this.route;
            int index = item.index;
            RouteSection.PointSection pointSection = this.pointSection;
            FareDisplayType fareDisplayType = this.fareDisplayType;
            Objects.requireNonNull(companionObj);
            Intrinsics.checkNotNullParameter(route, "route");
            Intrinsics.checkNotNullParameter(pointSection, "point");
            Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");

            // The model holds the point's name plus two flags: whether the fare sections for this
            // display type contain the index, and whether the seat sections contain it.
            return new RouteTransportFarePointItemUiModel(pointSection.name,
                    route.getFareSections(fareDisplayType).containsIndex(index),
                    route.getSeatSections().containsIndex(index));
        }
    }
}

/*
 * Shows, in a Groupie list, a route point that lies between a previous and a next transport move.
 * The constructor checks the route, section and display type and keeps the section index. It hands
 * everything to RouteTransportFareThroughModelLazy, whose result is built on the first getModel
 * call and then reused. For diffing, isSameAs compares the built models by value, while
 * hasSameContentAs reports any two such items as having the same content.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import android.view.View;

import app.common.AppUtils;
import app.databinding.RouteSectionBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;

public final class RouteTransportFareThroughItem extends BindableItem {
    public final int sectionIndex;
    public final Lazy model;

    public RouteTransportFareThroughItem(Route.PublicTransport route, int sectionIndex, RouteSection.PointSection section, RouteSection.MoveSection.Transport prevMove, RouteSection.MoveSection.Transport nextMove, FareDisplayType fareDisplayType) {
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");
        this.sectionIndex = sectionIndex;
        // prevMove and nextMove are not checked here. A null move passes construction and throws
        // inside the lazy function on the first getModel.
        this.model = AppUtils.unsynchronizedLazy(new RouteTransportFareThroughModelLazy(route, this, section, prevMove, nextMove, fareDisplayType));
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof RouteTransportFareThroughItem) {
            // Both models are built if needed. Identity then rests on the UI model's equals, so
            // two points with the same name, colors and range flags count as the same item.
            return Intrinsics.areEqual(((RouteTransportFareThroughItem) other).getModel(), getModel());
        }
        // For any other item type, the BindableItem default decides.
        return super.isSameAs(other);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof RouteTransportFareThroughItem) {
            // Any two of these items are treated as having the same content, regardless of their
            // models.
            return true;
        }
        return super.hasSameContentAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteSectionBinding routeSectionBinding = (RouteSectionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeSectionBinding, "binding");
        // Reading getModel here triggers the lazy build on the first bind.
        routeSectionBinding.setItem(getModel());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RouteSectionBinding bind = (RouteSectionBinding) DataBindingUtil.bind(view);
        // checkNotNullExpressionValue throws with a message naming bind(view) if the data binding
        // comes back null.
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_transport_fare_through_item;
    }

    public final RouteTransportFareThroughItemUiModel getModel() {
        return (RouteTransportFareThroughItemUiModel) this.model.getValue();
    }
}

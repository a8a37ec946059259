/*
 * Groupie list row for the header of a car section of a route. The constructor only captures its
 * inputs in a lazy initializer. The first bind builds the CarSectionUiModel, and every later bind
 * reuses it. initializeViewBinding turns the inflated route_contents_section_car_header view into
 * its data-binding class, and bind hands the model to that binding through setDetail.
 */
package app.route.contents;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;


import app.databinding.RouteContentsSectionCarHeaderBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.welmeno.RoadPriority;

import kotlin.jvm.internal.Intrinsics;

public final class CarSectionHeaderItem extends BindableItem {
    /**
     * Raw Lazy holding a CarSectionUiModel once it is first read, so each read casts the value
     * back to that type.
     */
    public final Lazy uiModel;

    public CarSectionHeaderItem(int index, RoadPriority roadPriority, RouteSection.PointSection departurePoint,
            RouteSection.MoveSection.Car moveSection) {
        // Only departurePoint and moveSection are checked at construction. A null roadPriority
        // passes here but makes CarSectionUiModel throw when the model is first built during bind.
        Intrinsics.checkNotNullParameter(departurePoint, "departurePoint");
        Intrinsics.checkNotNullParameter(moveSection, "moveSection");
        this.uiModel = LazyKt.lazy(
                new CarSectionHeaderItem$uiModel$2(index, roadPriority, departurePoint, moveSection));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // Groupie passes back the binding made by initializeViewBinding, so this cast holds as
        // long as both methods use the same layout.
        RouteContentsSectionCarHeaderBinding routeDetailItemBinding2 = (RouteContentsSectionCarHeaderBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeDetailItemBinding2, "viewBinding");
        // getValue runs the initializer only on the first bind. A recycled view bound again gets
        // the same model instance.
        routeDetailItemBinding2.setDetail((CarSectionUiModel) this.uiModel.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout passed here must match getLayout, or the cast to RouteContentsSectionCarHeaderBinding
        // fails.
        RouteContentsSectionCarHeaderBinding routeDetailItemBinding2 = (RouteContentsSectionCarHeaderBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(routeDetailItemBinding2, "bind(view)");
        return routeDetailItemBinding2;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_section_car_header;
    }
}

/*
 * A list header row for one route section. The constructor checks its three required sections
 * right away but only stores a RouteSectionViewModelInitializer in a lazy. The view model is
 * therefore built on the first bind and then reused. Any failure inside RouteSectionViewModel,
 * such as the rejection of a Transport move section, appears at that first bind, not when the item
 * is created.
 */
package app.route.contents;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding.RouteHighlightBaseBinding;
import app.dravetia.DraveTiaPageItem;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

public final class RouteSectionHeaderItem extends BindableItem {
    public final Lazy<RouteSectionViewModel> viewModel;

    public RouteSectionHeaderItem(int sectionIndex, RouteSection.PointSection departurePoint, RouteSection.PointSection arrivalPoint, RouteSection.MoveSection moveSection, RouteSection.MoveSection sectionAfterMove, navi.guidance.NavigationRoute routeSectionInfo, DraveTiaPageItem viewStyle) {
        Intrinsics.checkNotNullParameter(departurePoint, "departurePoint");
        Intrinsics.checkNotNullParameter(arrivalPoint, "arrivalPoint");
        Intrinsics.checkNotNullParameter(moveSection, "moveSection");
        // sectionAfterMove, routeSectionInfo and viewStyle may be null, and RouteSectionViewModel
        // handles each of those cases.
        this.viewModel = AppUtils.unsynchronizedLazy(new RouteSectionViewModelInitializer(sectionIndex, departurePoint, arrivalPoint, moveSection, sectionAfterMove, routeSectionInfo, viewStyle));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteHighlightBaseBinding routeHighlightBaseBinding = (RouteHighlightBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeHighlightBaseBinding, "viewBinding");
        // The first getValue constructs the RouteSectionViewModel, so this bind is where a
        // Transport moveSection throws.
        routeHighlightBaseBinding.setRouteSummary(this.viewModel.getValue());
    }

    @Override
    public final int getLayout() {
        // The inflated layout must produce a RouteHighlightBaseBinding, because both
        // initializeViewBinding and bind assume that type.
        return R.layout.route_contents_section_header;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RouteHighlightBaseBinding binding = RouteHighlightBaseBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}

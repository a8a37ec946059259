/*
 * Reacts to a new base search parameter for one summary page. When the new base differs from the
 * current one, it rebuilds the page item view model's search parameter state. It then resets the
 * pager to its first page and rebuilds the summary items into the given groupie Section.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.Section;

public final class UpdateRouteParameterLambda extends Lambda implements Function1 {
    public final RouteSummaryFragment fragment;
    /**
     * The groupie Section that buildSummaryItems fills on each invocation.
     */
    public final Section callback;

    public UpdateRouteParameterLambda(RouteSummaryFragment routeSummaryFragment, Section callback) {
        super(1);
        this.fragment = routeSummaryFragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteSearchBaseParameter routeSearchBaseParameter = (RouteSearchBaseParameter) obj;
        // A null parameter throws here, so the comparison below always has a non-null new base.
        Intrinsics.checkNotNullParameter(routeSearchBaseParameter, "it");
        RouteSummaryFragment routeSummaryFragment = this.fragment;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;

        RouteSummaryPageItemViewModel summaryItemViewModel = routeSummaryFragment.routeViewModelOf();

        Objects.requireNonNull(summaryItemViewModel);
        RouteSearchParameter routeSearchParameter = summaryItemViewModel.routeSearchParameterState.getValue();
        // A null stored state counts as different from the new base. Equal values skip setValue,
        // so an unchanged parameter is not written again.
        if (!Intrinsics.areEqual(routeSearchParameter != null ? routeSearchParameter.getBaseParameter() : null, routeSearchBaseParameter)) {
            // The new state pairs the base with this page's route order taken from its input
            // argument.
            summaryItemViewModel.routeSearchParameterState.setValue(RouteSearchParameter.Companion.create(routeSearchBaseParameter, summaryItemViewModel.inputArg.getRouteOrder()));
        }
        // The pager reset and the item rebuild run even when the parameter was unchanged.
        this.fragment.getBinding().pager.setCurrentItem(0);
        this.fragment.buildSummaryItems(this.callback);
        return Unit.INSTANCE;
    }
}

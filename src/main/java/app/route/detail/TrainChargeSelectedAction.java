/*
 * Applies a chosen train charge to route detail. When invoked with the selection, it passes the
 * page view model's train charge selection holder and a TrainChargeSelectionUpdate built from that
 * selection to BindingAdapters.requireUpdate.
 */
package app.route.detail;

import text.search.BindingAdapters;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainChargeSelectedAction extends Lambda<Unit> implements Function1<TrainChargeSelection, Unit> {
    public final RouteDetailPageFragment fragment;

    public TrainChargeSelectedAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.fragment = routeDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TrainChargeSelection trainChargeSelection) {
        TrainChargeSelection selection = trainChargeSelection;
        Intrinsics.checkNotNullParameter(selection, "it");
        RouteDetailPageFragment routeDetailPageFragment = this.fragment;
        Objects.requireNonNull(RouteDetailPageFragment.Companion);
        RouteDetailPageItemViewModel pagerViewModel = routeDetailPageFragment.getPagerViewModel();
        Objects.requireNonNull(pagerViewModel);
        // Mirrors TaxiFareDivisorSelectedAction but targets the train charge holder. A null
        // selection is rejected before this point by the Kotlin parameter check.
        BindingAdapters.requireUpdate(pagerViewModel.mutableTrainChargeSelections, new TrainChargeSelectionUpdate(selection));
        return Unit.INSTANCE;
    }
}

/*
 * Applies a chosen taxi fare divisor to route detail. When invoked with the selection, it hands
 * the page view model's taxi fare divisor holder and a TaxiFareDivisorUpdate built from that
 * selection to BindingAdapters.requireUpdate.
 */
package app.route.detail;

import text.search.BindingAdapters;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxiFareDivisorSelectedAction extends Lambda<Unit> implements Function1<TaxiFareDivisorSelection, Unit> {
    public final RouteDetailPageFragment fragment;

    public TaxiFareDivisorSelectedAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.fragment = routeDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TaxiFareDivisorSelection taxiFareDivisorSelection) {
        TaxiFareDivisorSelection selection = taxiFareDivisorSelection;
        Intrinsics.checkNotNullParameter(selection, "it");
        RouteDetailPageFragment routeDetailPageFragment = this.fragment;
        Objects.requireNonNull(RouteDetailPageFragment.Companion);
        RouteDetailPageItemViewModel pagerViewModel = routeDetailPageFragment.getPagerViewModel();
        Objects.requireNonNull(pagerViewModel);
        // The update object carries the selection; how the stored value changes is decided by
        // TaxiFareDivisorUpdate and requireUpdate, not here. A null selection is rejected earlier
        // by the Kotlin parameter check.
        BindingAdapters.requireUpdate(pagerViewModel.mutableTaxiFareDivisors, new TaxiFareDivisorUpdate(selection));
        return Unit.INSTANCE;
    }
}

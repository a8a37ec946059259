/*
 * Builds the navigation action that opens the tenant genre filter, taking the filter input from a
 * ShowTenantGenreFilter event.
 */
package poi.tenant;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantGenreFilterInput;

import app.poi.detail.PoiDetailFragmentDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenreFilterNavigation extends Lambda implements Function1 {
    public final PoiTenantListViewModel.TenantListEvent state;

    public GenreFilterNavigation(PoiTenantListViewModel.TenantListEvent tenantListEvent) {
        super(1);
        this.state = tenantListEvent;
    }

    @Override
    public final Object invoke(Object navigationActionFactory) {
        Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) navigationActionFactory, "$this$navigate");
        // The stored event must be ShowTenantGenreFilter or this cast throws;
        // NavigationEventHandler creates this function only after that instanceof check. The
        // directions argument is checked for null and not used otherwise.
        PoiTenantGenreFilterInput input = ((PoiTenantListViewModel.TenantListEvent.ShowTenantGenreFilter) this.state).getInput();
        Intrinsics.checkNotNullParameter(input, "input");
        return new PoiDetailFragmentDirections.PoiTenantGenreFilterAction(input);
    }
}

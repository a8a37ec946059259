/*
 * Handles one-shot UI events from the tenant list view model. Only ShowTenantGenreFilter is acted
 * on; every other event is ignored and Unit is returned.
 */
package poi.tenant;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationEventHandler extends Lambda implements Function1 {
    public final TenantListFragment fragment;

    public NavigationEventHandler(TenantListFragment tenantListFragment) {
        super(1);
        this.fragment = tenantListFragment;
    }

    @Override
    public final Object invoke(Object tenantListEvent) {
        PoiTenantListViewModel.TenantListEvent it = (PoiTenantListViewModel.TenantListEvent) tenantListEvent;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof PoiTenantListViewModel.TenantListEvent.ShowTenantGenreFilter) {
            TenantListFragment tenantListFragment = this.fragment;
            // Navigates through the fragment's sendWithOptions with no NavOptions, passing a
            // function that builds the genre filter action from the directions object.
            tenantListFragment.sendWithOptions(tenantListFragment, null, new GenreFilterNavigation(it));
        }
        return Unit.INSTANCE;
    }
}

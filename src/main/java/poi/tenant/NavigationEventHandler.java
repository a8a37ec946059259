package poi.tenant;

import app.fragment.result.FragmentValueSender;

import coroutines.d0_2;

import h20.s_2;

import t20.k_2;

public final class NavigationEventHandler extends k_2 implements s20.l_2 {
    public final TenantListFragment fragment;

    public NavigationEventHandler(TenantListFragment tenantListFragment) {
        super(1);
        this.fragment = tenantListFragment;
    }

    /**
     * Only ShowTenantGenreFilter leads to navigation; every other event is dropped here. The
     * fragment fills both of the helper's first two arguments.
     */
    @Override
    public final Object invoke(Object tenantListEvent) {
        PoiTenantListViewModel.TenantListEvent it = (PoiTenantListViewModel.TenantListEvent) tenantListEvent;
        d0_2.S(it, "it");
        if (it instanceof PoiTenantListViewModel.TenantListEvent.ShowTenantGenreFilter) {
            TenantListFragment tenantListFragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithDefaults$default(tenantListFragment, tenantListFragment, null, new GenreFilterNavigation(it), 1, null);
        }
        return s_2.a;
    }
}

package poi.tenant;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantGenreFilterInput;

import app.poi.detail.PoiDirections;

import coroutines.d0_2;

import t20.k_2;

public final class GenreFilterNavigation extends k_2 implements s20.l_2 {
    public final PoiTenantListViewModel.TenantListEvent state;

    public GenreFilterNavigation(PoiTenantListViewModel.TenantListEvent tenantListEvent) {
        super(1);
        this.state = tenantListEvent;
    }

    /**
     * Valid only for ShowTenantGenreFilter events; any other event fails the cast. The factory
     * argument is only null-checked and is not used to build the action.
     */
    @Override
    public final Object invoke(Object navigationActionFactory) {
        d0_2.S((PoiDirections.NavigationActionFactory) navigationActionFactory, "$this$navigate");
        PoiTenantGenreFilterInput input = ((PoiTenantListViewModel.TenantListEvent.ShowTenantGenreFilter) this.state).input;
        d0_2.S(input, "input");
        return new PoiDirections.PoiTenantGenreFilterAction(input);
    }
}

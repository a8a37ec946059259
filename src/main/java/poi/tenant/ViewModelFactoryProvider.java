package poi.tenant;

import app.viewmodel.factory.AssistedViewModelFactory;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantListInput;

import coroutines.d0_2;

import t20.k_2;

public final class ViewModelFactoryProvider extends k_2 implements s20.a_2 {
    public final AssistedViewModelFactory factory;
    public final TenantListFragment fragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, TenantListFragment tenantListFragment) {
        super(0);
        this.factory = assistedViewModelFactory;
        this.fragment = tenantListFragment;
    }

    /**
     * Without an injected viewModelFactory this ends in an exception, so the tenant list view
     * model must not be requested before onAttach injects it.
     */
    @Override
    public final Object invoke() {
        TenantListFragment tenantListFragment = this.fragment;
        PoiTenantListViewModel.Factory i = tenantListFragment.viewModelFactory;
        if (i != null) {
            PoiTenantListInput input = (PoiTenantListInput) tenantListFragment.input.getValue(tenantListFragment, TenantListFragment.propertyRefs[1]);
            return factory.create(i, input);
        }
        d0_2.G0("viewModelFactory");
        throw null;
    }
}

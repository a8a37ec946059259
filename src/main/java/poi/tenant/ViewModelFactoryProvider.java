/*
 * Builds the tenant list view model on demand from the injected
 * PoiTenantListViewModel.ViewModelFactory and the fragment's PoiTenantListInput argument.
 */
package poi.tenant;

import app.viewmodel.factory.AssistedViewModelFactory;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantListInput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final TenantListFragment fragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, TenantListFragment tenantListFragment) {
        super(0);
        this.factory = assistedViewModelFactory;
        this.fragment = tenantListFragment;
    }

    @Override
    public final Object invoke() {
        TenantListFragment tenantListFragment = this.fragment;
        // This runs when the view model is first requested, so viewModelFactory must be set by
        // then; otherwise an uninitialized-property exception is thrown.
        PoiTenantListViewModel.ViewModelFactory i = tenantListFragment.viewModelFactory;
        if (i != null) {
            // Reading the input here resolves the fragment argument when the view model is
            // created, not when the fragment is constructed.
            PoiTenantListInput input = (PoiTenantListInput) tenantListFragment.input.getValue(tenantListFragment, TenantListFragment.propertyRefs[1]);
            return factory.create(i, input);
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}

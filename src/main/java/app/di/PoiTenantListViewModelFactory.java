package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantListInput;

import app.versioned.DelegateHolder;
import app.repository2.PrefectureDataHolder;
import poi.tenant.PoiTenantListViewModel;

/**
 * Creates the tenant list view model for a POI from its PoiTenantListInput.
 */
public final class PoiTenantListViewModelFactory
        implements PoiTenantListViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public PoiTenantListViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // poi.tenant.PoiTenantListViewModel.ViewModelFactory
    public final PoiTenantListViewModel create(PoiTenantListInput inputArg) {
        PrefectureDataHolder prefectureDataHolder = switchingProvider.appComponent.prefectureDataHolderProvider.get();
        // The prefecture data holder from the provider is wrapped in a new DelegateHolder on every
        // call.
        return new PoiTenantListViewModel(inputArg, new DelegateHolder(prefectureDataHolder));
    }
}

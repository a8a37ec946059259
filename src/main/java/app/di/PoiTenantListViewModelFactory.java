/*
 * Builds a PoiTenantListViewModel from its input and a PrefectureDataHolder over a tenant list
 * remote source.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantListInput;

import api.SpotTenantListRemoteDataSource;
import api.TenantApi;
import app.repository2.PrefectureDataHolder;
import poi.tenant.PoiTenantListViewModel;

public final class PoiTenantListViewModelFactory
        implements PoiTenantListViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public PoiTenantListViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // poi.tenant.PoiTenantListViewModel.ViewModelFactory
    public final PoiTenantListViewModel create(PoiTenantListInput inputArg) {
        // A new tenant list source per call, over the shared Retrofit instance.
        PrefectureDataHolder prefectureDataHolder = new PrefectureDataHolder(
                new SpotTenantListRemoteDataSource(switchingProvider.appComponent.retrofitProvider.get().create(TenantApi.class)));
        // The holder is built in this call and handed to this one view model only. Nothing is
        // cached in the factory.
        return new PoiTenantListViewModel(inputArg, prefectureDataHolder);
    }
}

/*
 * Builds a CompanyLinkListViewModel whose repository chain is created anew on every call. The
 * chain is a Retrofit service for TransportationLinkService, a remote data source over that
 * service, and a repository over the data source.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.common.CompanyLinkListInputArg;

import transportation.linklist.CompanyLinkListViewModel;

public final class CompanyLinkListViewModelFactory
        implements CompanyLinkListViewModel.CompanyLinkListAssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public CompanyLinkListViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final CompanyLinkListViewModel create(CompanyLinkListInputArg args) {
        // Only the Retrofit instance comes from the component. Calling create on it builds the
        // service proxy here, once per view model.
        return new CompanyLinkListViewModel(args, new app.transportation.TransportationLinkRepositoryImpl(new transport.api.TransportationLinkRemoteDataSource(
                switchingProvider.appComponent.retrofitProvider.get().create(transport.api.TransportationLinkService.class))));
    }
}

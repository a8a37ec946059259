/*
 * Builds a CompanyListViewModel from its input argument and the transportation company repository.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.common.CompanyListInputArg;

import viewmodel.init.MultiAdapter;
import transportation.linklist.CompanyListViewModel;
import app.transportation.TransportationCompanyRepository;

public final class CompanyListViewModelFactory
        implements CompanyListViewModel.CompanyListAssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public CompanyListViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final CompanyListViewModel create(CompanyListInputArg inputArg) {

        // The repository is taken whole from the component's provider rather than assembled here,
        // so whether it is shared depends on that provider.
        TransportationCompanyRepository repository =
                switchingProvider.appComponent.transportationCompanyRepositoryProvider.get();

        return new CompanyListViewModel(
                inputArg,
                repository
        );
    }
}

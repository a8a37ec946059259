package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.common.CompanyListInputArg;

import viewmodel.init.MultiAdapter;
import transportation.linklist.CompanyListViewModel;
import app.transportation.TransportationCompanyRepository;

/**
 * Creates the company list view model.
 */
public final class CompanyListViewModelFactory
        implements CompanyListViewModel.CompanyListAssistedFactory {

    public final AppModule.AppComponent appComponent;

    public CompanyListViewModelFactory(AppModule.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ViewModel create(Object o) {
        CompanyListInputArg inputArg = (CompanyListInputArg) o;

        TransportationCompanyRepository repository =
                appComponent.appModule.dataModule.transportationCompanyRepositoryProvider.get();

        // A new MultiAdapter wraps the transportation company repository for each view model.
        MultiAdapter viewHelper = new MultiAdapter(repository);

        return new CompanyListViewModel(
                inputArg,
                viewHelper
        );
    }
}

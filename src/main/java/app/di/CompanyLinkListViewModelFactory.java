package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.common.CompanyLinkListInputArg;

import transportation.linklist.CompanyLinkListViewModel;

/**
 * Creates the company link list view model. It uses the transportation company repository from
 * AppModule.
 */
public final class CompanyLinkListViewModelFactory
        implements CompanyLinkListViewModel.CompanyLinkListAssistedFactory {

    public final AppModule.AppComponent appComponent;

    public CompanyLinkListViewModelFactory(AppModule.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ViewModel create(Object o) {
        CompanyLinkListInputArg args = (CompanyLinkListInputArg) o;
        return new CompanyLinkListViewModel(args, AppModule.provideTransportationCompanyRepository(appComponent.appModule));
    }
}

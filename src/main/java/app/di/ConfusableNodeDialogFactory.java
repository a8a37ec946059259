/*
 * Turns each dialog input into a ConfusableNodeDialogViewModel. The Retrofit service, the remote
 * data source and the repository are built inside create, with the dispatcher from AppModule.
 */
package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;

import api.ConfusableGroupApi;
import api.ConfusableNodeRemoteDataSource;
import app.account.AppModule;
import app.repository2.ConfusableNodeRepositoryImpl;
import poi.search.top.ConfusableNodeDialogViewModel;

/**
 * Builds the confusable node dialog ViewModel with a new confusable group repository over the
 * shared Retrofit on each call.
 */
public final class ConfusableNodeDialogFactory implements ConfusableNodeDialogViewModel.ViewModelFactoryContract {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public ConfusableNodeDialogFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final ConfusableNodeDialogViewModel create(ConfusableNodeDialogInputArg input) {
        // A new ConfusableGroupApi service and repository are made on every call, so two dialogs
        // never share a repository instance built here.
        return new ConfusableNodeDialogViewModel(input, new ConfusableNodeRepositoryImpl(new ConfusableNodeRemoteDataSource(
                switchingProvider.appComponent.retrofitProvider.get().create(ConfusableGroupApi.class)), AppModule.provideDispatcher()));
    }
}

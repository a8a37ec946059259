package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;

import app.repository.action.RepositoryAction;
import transport2.DirectArrivalRepository;
import mapper.DefaultMapper;
import app.timetable.search.DirectTorveRaListViewModel;
import timetable.widget.MultiLinkTimetableDetailUseCase;

/**
 * Builds a DirectTorveRaListViewModel for one DirectTorveRaInputType. The dependencies
 * come from the app component that is passed in at construction.
 */
public final class DirectTorveRaViewModelFactory
        implements DirectTorveRaListViewModel.ViewModelAssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public DirectTorveRaViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // app.timetable.search.DirectTorveRaListViewModel.ViewModelAssistedFactory
    public final DirectTorveRaListViewModel create(DirectTorveRaInputType type) {
        // The argument must be a DirectTorveRaInputType. Anything else throws
        // ClassCastException here, before any repository is requested.
        DirectArrivalRepository directArrivalRepository = switchingProvider.appComponent.directArrivalRepositoryProvider.get();
        // Each view model gets its own RepositoryAction wrapper and DefaultMapper. Only the
        // repository instance comes from the provider.
        RepositoryAction repositoryAction = new RepositoryAction(directArrivalRepository);
        MultiLinkTimetableDetailUseCase timetableUseCase = AppComponent.provideTimetableUseCase(switchingProvider.appComponent);
        DefaultMapper mapper = new DefaultMapper();
        return new DirectTorveRaListViewModel(type, repositoryAction, timetableUseCase, mapper);
    }
}

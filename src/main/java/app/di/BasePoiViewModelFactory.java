/*
 * Pairs the BasePoi argument with a RepositoryAction over the node search repository to build a
 * TimetableBusStopListViewModel.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;

import app.repository.action.RepositoryAction;
import app.transport.NodeSearchRepository;
import app.timetable.search.TimetableBusStopListViewModel;

/**
 * Creates a TimetableBusStopListViewModel for the BasePoi passed to create.
 */
public final class BasePoiViewModelFactory
        implements TimetableBusStopListViewModel.ViewModelFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public BasePoiViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final TimetableBusStopListViewModel create(BasePoi inputArg) {
        // The repository is requested from the component's provider on each call, while the
        // RepositoryAction that wraps it is new for every view model.
        NodeSearchRepository nodeSearchRepository = switchingProvider.appComponent.nodeSearchRepositoryProvider.get();
        RepositoryAction repositoryAction = new RepositoryAction(nodeSearchRepository);
        return new TimetableBusStopListViewModel(inputArg, repositoryAction);
    }
}

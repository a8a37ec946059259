package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;

import app.repository.action.RepositoryAction;
import app.transport.NodeSearchRepository;
import app.timetable.search.BusStopListViewModel;

/**
 * Creates a BusStopListViewModel for the BasePoi passed to create.
 */
public final class BasePoiViewModelFactory
        implements BusStopListViewModel.ViewModelFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public BasePoiViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final ViewModel create(Object o) {
        BasePoi inputArg = (BasePoi) o;
        NodeSearchRepository nodeSearchRepository = switchingProvider.appComponent.nodeSearchRepositoryProvider.get();
        // The node search repository is wrapped in a new RepositoryAction for each view model.
        RepositoryAction repositoryAction = new RepositoryAction(nodeSearchRepository);
        return new BusStopListViewModel(inputArg, repositoryAction);
    }
}

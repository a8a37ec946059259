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

    public final AppModule.AppComponent appComponent;

    public BasePoiViewModelFactory(AppModule.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ViewModel create(Object o) {
        BasePoi inputArg = (BasePoi) o;
        NodeSearchRepository nodeSearchRepository = appComponent.appModule.dataModule.nodeSearchRepositoryProvider.get();
        // The node search repository is wrapped in a new RepositoryAction for each view model.
        RepositoryAction repositoryAction = new RepositoryAction(nodeSearchRepository);
        return new BusStopListViewModel(inputArg, repositoryAction);
    }
}

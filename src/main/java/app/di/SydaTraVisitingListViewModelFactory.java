/*
 * Creates VisitingListViewModel for a SydaTraVisitingListInputArg from the app component's SydaTra
 * repository provider and a new mapper.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import mapper.DefaultMapper;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;

import app.sydatra.visiting.VisitingListViewModel;

public final class SydaTraVisitingListViewModelFactory
        implements VisitingListViewModel.VisitingListFactoryRef {

    /**
     * Only its app component is read, and only when create runs, so a view model built later gets
     * whatever the provider returns at that time.
     */
    public final FragmentComponent.SwitchingProvider holder;

    public SydaTraVisitingListViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * The visit repository is the singleton one. Each view model gets its own DefaultMapper.
     */
    @Override
    public VisitingListViewModel create(SydaTraVisitingListInputArg sydaTraVisitingListInputArg) {
        return new VisitingListViewModel(sydaTraVisitingListInputArg, this.holder.appComponent.sydaTraRepositoryProvider.get(), new DefaultMapper());
    }
}

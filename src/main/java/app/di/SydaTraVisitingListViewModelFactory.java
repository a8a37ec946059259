package app.di;

import androidx.lifecycle.ViewModel;
import mapper.DefaultMapper;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;

import app.sydatra.visiting.VisitingListViewModel;

public final class SydaTraVisitingListViewModelFactory
        implements VisitingListViewModel.VisitingListFactoryRef {

    public final FragmentComponent.SwitchingProvider holder;

    public SydaTraVisitingListViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * The visit source comes from the fragment component, so the holder must carry one. Each view
     * model gets its own DefaultMapper.
     */
    @Override
    public VisitingListViewModel create(SydaTraVisitingListInputArg sydaTraVisitingListInputArg) {
        return new VisitingListViewModel(sydaTraVisitingListInputArg, FragmentComponentImpl.provideVisitSource(this.holder.fragmentComponent), new DefaultMapper());
    }
}

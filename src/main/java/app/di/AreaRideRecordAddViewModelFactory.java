package app.di;

import app.account.AppModule;
import mapper.DefaultMapper;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg;

import app.moverecord.ui.AreaRideRecordAddViewModel;

public final class AreaRideRecordAddViewModelFactory
        implements AreaRideRecordAddViewModel.AreaRideRecordAddViewModelAssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public AreaRideRecordAddViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Builds the view model from the input argument, the module's ride record source and a fresh
     * DefaultMapper on each call.
     */
    @Override
    public AreaRideRecordAddViewModel create(AreaRideRecordAddInputArg areaRideRecordAddInputArg) {
        return new AreaRideRecordAddViewModel(areaRideRecordAddInputArg, new app.repository.action.RepositoryAction(this.holder.appComponent.myMoveRepositoryProvider.get()), new DefaultMapper());
    }
}

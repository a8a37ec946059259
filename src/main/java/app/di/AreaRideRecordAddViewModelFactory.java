package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg;

import dispatchers.DispatcherProvider;
import app.moverecord.ui.AreaRideRecordAddViewModel;

public final class AreaRideRecordAddViewModelFactory
        implements AreaRideRecordAddViewModel.AreaRideRecordAddViewModelAssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public AreaRideRecordAddViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Builds the view model from the input argument, the module's ride record source and a fresh
     * DispatcherProvider on each call.
     */
    @Override
    public AreaRideRecordAddViewModel create(AreaRideRecordAddInputArg areaRideRecordAddInputArg) {
        return new AreaRideRecordAddViewModel(areaRideRecordAddInputArg, AppModule.provideRideRecordSource(this.holder.appComponent), new DispatcherProvider());
    }
}

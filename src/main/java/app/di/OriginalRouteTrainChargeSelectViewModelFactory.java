package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;

import dispatchers.DispatcherProvider;
import app.originalroute.OriginalRouteEditViewModel;

/**
 * Builds an OriginalRouteEditViewModel from an OriginalRouteEditInputArg, whatever the class name
 * suggests.
 */
public final class OriginalRouteTrainChargeSelectViewModelFactory
        implements OriginalRouteEditViewModel.ViewModelFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public OriginalRouteTrainChargeSelectViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public OriginalRouteEditViewModel create(OriginalRouteEditInputArg originalRouteEditInputArg) {
        // User data comes from the provider's get() on each call. Each view model gets its own new
        // DispatcherProvider.
        return new OriginalRouteEditViewModel(
                originalRouteEditInputArg,
                AppModule.provideRouteInput(this.holder.appComponent),
                AppModule.provideOriginalRouteSource(this.holder.appComponent),
                AppComponentImpl.provideSharedState(this.holder.appComponentImpl),
                this.holder.appComponent.userDataProvider.get(),
                AppModule.provideOriginalRouteEditor(this.holder.appComponent),
                new DispatcherProvider());
    }
}

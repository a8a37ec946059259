package app.di;

import androidx.lifecycle.ViewModel;

import app.versioned.DelegateHolder;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import sydelia.SydeLiaViewModel;

/**
 * Builds a SydeLiaViewModel. The transport and route use cases are created new through
 * AppComponentImpl instead of being taken from a provider.
 */
public final class SydeLiaFactory implements SydeLiaViewModel.ViewModelSpec {
    public final FragmentComponent.SwitchingProvider component;

    public SydeLiaFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public ViewModel create(SydeLiaInputArg input) {
        // Arguments are positional, so their order must follow the view model constructor.
        return new SydeLiaViewModel(
            input, 
            FragmentComponent.provideZipFileCache(component.fragmentComponent), 
            AppComponent.createMemberStateUseCase(component.appComponent), 
            component.appComponent.routeSearchConditionUseCaseProvider.get(), 
            FragmentComponent.provideMapHelper(component.fragmentComponent), 
            new DelegateHolder(
                AppComponent.provideContext(component.appComponent),
                17
            ), 
            AppComponentImpl.createTransportUseCase(component.appComponentImpl), 
            AppComponentImpl.createRouteUseCase(component.appComponentImpl)
        );
    }
}

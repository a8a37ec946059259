/*
 * Turns a timetable input into a SydeLiaViewModel with seven dependencies. The stop location
 * repository, the search condition use case and the induction use case are shared objects taken
 * from app component providers. The member state and analytics use cases are made fresh by static
 * creators. Two holders are built new on each call: one over the TimetableOriginalRouteDisplayPref
 * singleton and one from the app context.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.history.repository.LocalDataSourceHolder;
import app.versioned.DelegateHolder;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableOriginalRouteDisplayPref;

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
    public SydeLiaViewModel create(SydeLiaInputArg input) {
        return new SydeLiaViewModel(
            input, 
            component.appComponent.stopLocationRepositoryProvider.get(), 
            AppComponent.createMemberStateUseCase(component.appComponent), 
            component.appComponent.routeSearchConditionUseCaseProvider.get(), 
            new LocalDataSourceHolder(TimetableOriginalRouteDisplayPref.INSTANCE), 
            new DelegateHolder(
                AppComponent.provideContext(component.appComponent),
                17
            ), 
            component.appComponent.inductionUseCaseProvider.get(), 
            AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl)
        );
    }
}

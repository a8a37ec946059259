/*
 * Makes a new setting view model per input with four dependencies: a freshly created route search
 * use case, the result of evtaTecUseCase(), an analytics event use case and a scheduler over the
 * app context.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import evtatec.AlarmManagerScheduler;
import evtatec.EvtaTecSettingViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecSettingInputArg;

/**
 * Builds a EvtaTecSettingViewModel. Location, alarm and route dependencies come from the
 * components; the AlarmManagerScheduler is made new for each view model.
 */
public final class EvtaTecSettingFactory implements EvtaTecSettingViewModel.ViewModelFactoryContract {
    public final FragmentComponent.SwitchingProvider component;

    public EvtaTecSettingFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public EvtaTecSettingViewModel create(EvtaTecSettingInputArg input) {
        return new EvtaTecSettingViewModel(
            input, 
            AppComponent.createRouteSearchUseCase(component.appComponent), 
            component.appComponent.evtaTecUseCase(), 
            AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl), 
            new AlarmManagerScheduler(
                AppComponent.provideContext(component.appComponent)
            )
        );
    }
}

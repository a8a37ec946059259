/*
 * Each create call makes a new list-edit view model around the caller's input, using the result of
 * appComponent.evtaTecUseCase() and a scheduler built over the app context.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import evtatec.AlarmManagerScheduler;
import evtatec.EvtaTecListEditViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecListEditInputArg;

/**
 * Builds a EvtaTecListEditViewModel from the input and the transfer alarm use case.
 */
public final class EvtaTecListEditFactory implements EvtaTecListEditViewModel.EvtaTecListEditViewModelFactory {
    public final FragmentComponent.SwitchingProvider component;

    public EvtaTecListEditFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public EvtaTecListEditViewModel create(EvtaTecListEditInputArg input) {
        return new EvtaTecListEditViewModel(
            input, 
            component.appComponent.evtaTecUseCase(), 
            new AlarmManagerScheduler(
                AppComponent.provideContext(component.appComponent)
            )
        );
    }
}

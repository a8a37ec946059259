package app.di;

import androidx.lifecycle.ViewModel;

import app.sydatra.visiting.VisitingEditViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

import mapper.DefaultMapper;

/**
 * Builds a VisitingEditViewModel. The argument must be a SydaTraVisitingEditInputArg, otherwise
 * the cast throws ClassCastException.
 */
public final class VisitEditViewModelFactory implements VisitingEditViewModel.VisitingEditFactoryRef {
    public final FragmentComponent.SwitchingProvider component;

    public VisitEditViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }
    @Override
    public final VisitingEditViewModel create(SydaTraVisitingEditInputArg o) {
        SydaTraVisitingEditInputArg args = o;
        // Each view model gets its own new DefaultMapper. The repository is the singleton one.
        return new VisitingEditViewModel(args,
                component.appComponent.sydaTraRepositoryProvider.get(),
                new DefaultMapper()
        );
    }
}

package app.timetable.search;

import app.viewmodel.factory.AssistedViewModelFactory;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

/**
 * Creates the direction list view model from the injected key and this screen's input argument.
 */
public final class ViewModelFactoryProvider extends t20.k_2 implements s20.a_2 {
    public final AssistedViewModelFactory factory;
    public final TimetableDirectionListFragment2 fragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory factory, TimetableDirectionListFragment2 fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TimetableDirectionListFragment2 fragment = this.fragment;
        TimetableDirectionListViewModel.Key viewModelFactory = fragment.viewModelFactory;
        // Reaching the view model before viewModelFactory is injected ends here, and this branch
        // never returns normally.
        if (viewModelFactory == null) {
            d30.d0_2.G0("viewModelFactory");
            throw null;
        }
        TimetableDirectionListInputArg inputArg = fragment.getArgsViewModel().input;
        return factory.create(viewModelFactory, inputArg);
    }
}

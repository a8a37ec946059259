/*
 * Produces the factory for the direction list view model. At call time it reads the fragment's
 * injected factory and navigation input, and passes both to the assisted factory's create.
 */
package app.timetable.search;

import app.viewmodel.factory.AssistedViewModelFactory;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final TimetableDirectionListBaseFragment fragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory factory, TimetableDirectionListBaseFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TimetableDirectionListBaseFragment fragment = this.fragment;
        TimetableDirectionListViewModel.ViewModelFactory viewModelFactory = fragment.viewModelFactory;
        // Throws UninitializedPropertyAccessException if the view model is requested before the
        // fragment's factory field is set.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Reading the args here can itself throw if the fragment has no arguments.
        TimetableDirectionListInputArg inputArg = fragment.getArgsViewModel().input;
        return factory.create(viewModelFactory, inputArg);
    }
}

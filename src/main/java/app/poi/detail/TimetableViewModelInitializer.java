/*
 * Produces the timetable view model's factory on demand by calling the assisted factory with the
 * fragment's viewModelFactory key and its argument input. It runs only when TimetableFragment's
 * view model lazy is first read, so both values are read at that moment rather than at
 * construction.
 */
package app.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class TimetableViewModelInitializer extends Lambda implements Function0 {
    public final AssistedViewModelFactory $factory;
    public final TimetableFragment this$0;

    public TimetableViewModelInitializer(AssistedViewModelFactory assistedViewModelFactory, TimetableFragment timetableFragment) {
        super(0);
        this.$factory = assistedViewModelFactory;
        this.this$0 = timetableFragment;
    }

    @Override
    public final Object invoke() {
        AssistedViewModelFactory assistedViewModelFactory = this.$factory;
        // viewModelFactory is a late-set field; if it is still null here, the call below throws
        // UninitializedPropertyAccessException naming it.
        PoiDetailTimetableViewModel.ViewModelKey viewModelFactory = this.this$0.viewModelFactory;
        if (viewModelFactory != null) {
            // getInput reads the key_arg_input argument, so the fragment must have been created
            // with it.
            return assistedViewModelFactory.create(viewModelFactory, this.this$0.getInput());
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}

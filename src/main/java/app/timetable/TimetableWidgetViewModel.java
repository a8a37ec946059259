/*
 * View model for a timetable widget's settings. It keeps its input and exposes a shared flow for
 * timetable requests. The static factory adapts the assisted-injection creator and input into a
 * ViewModelProvider.Factory.
 */
package app.timetable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

public final class TimetableWidgetViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory();

    public final TimetableWidgetInput input;
    public final MutableSharedFlow timetableRequests;
    public final MutableSharedFlow timetableRequestsSnapshot;

    public TimetableWidgetViewModel(TimetableWidgetInput input) {
        this.input = input;
        // Has no replay and no buffer, with SUSPEND on overflow: an emit waits until the current
        // collectors take the value, and a value emitted while there are no collectors is lost.
        this.timetableRequests = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The same flow object as timetableRequests, not a separate copy.
        this.timetableRequestsSnapshot = timetableRequests;
    }

    public interface ViewModelInput extends ViewModelCreator<TimetableWidgetViewModel, TimetableWidgetInput> {}

    public static final class ViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object input) {
            // Both arguments are cast without checks, so the creator must be a ViewModelInput and
            // the input must be a TimetableWidgetInput.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((ViewModelInput) creator, (TimetableWidgetInput) input);
        }
    }
}

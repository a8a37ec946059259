/*
 * Holds the state of the edit-filter screen. The filter being edited lives in a MutableStateFlow
 * seeded from the input argument, and one-off events go through a MutableSharedFlow. Each public
 * pair of fields refers to the same flow object. The nested factory adapts an assisted creator
 * that takes the input argument into a ViewModelProvider.Factory.
 */
package app.timetable.multilink;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableEditInputArg;

import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditFilterViewModel extends ViewModel {
    public static final EditFilterViewModelFactory Companion = new EditFilterViewModelFactory();

    public final MutableStateFlow filterFlow;

    /**
     * The same object as filterFlow. The destination checkboxes update it through compareAndSet
     * loops.
     */
    public final MutableStateFlow filterStateFlow;

    /**
     * Created with no replay and no buffer. emit therefore suspends until every current subscriber
     * has taken the event, and an event emitted with no subscribers is dropped.
     */
    public final MutableSharedFlow eventChannel;

    public final MutableSharedFlow eventFlow;

    public interface EditFilterViewModelFactoryAssisted extends ViewModelCreator<EditFilterViewModel, MultiLinkTimetableEditInputArg> {
    }

    public static final class EditFilterViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            // Casts both arguments, so passing another creator or argument type throws
            // ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((EditFilterViewModelFactoryAssisted) viewModelCreator, (MultiLinkTimetableEditInputArg) obj);
        }
    }

    public EditFilterViewModel(MultiLinkTimetableEditInputArg multiLinkTimetableEditInputArg) {
        super();
        Intrinsics.checkNotNullParameter(multiLinkTimetableEditInputArg, "input");
        // Seeds the flow with the filter carried by the input argument, so the screen starts from
        // the caller's filter.
        this.filterStateFlow = (MutableStateFlow) StateFlowKt.MutableStateFlow(multiLinkTimetableEditInputArg.getFilter());
        this.filterFlow = this.filterStateFlow;
        this.eventChannel = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = this.eventChannel;
    }
}

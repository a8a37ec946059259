/*
 * Backs the original-route induction dialog. It keeps the route sections from the dialog's input
 * argument and exposes a shared event flow, whose two possible values are the nested Positive and
 * Negative singletons. Instances are made through the nested factory, which pairs an injected
 * creator with the input argument.
 */
package app.originalroute;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteInductionDialogInputArg;

import java.util.List;

import app.viewmodel.factory.AssistedViewModelFactory;

import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class OriginalRouteInductionDialogViewModel extends ViewModel {
    public static final ViewModelFactory Companion = new ViewModelFactory();
    public final List<OriginalRouteSection> routeSections;
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow events;

    public OriginalRouteInductionDialogViewModel(OriginalRouteInductionDialogInputArg input) {
        super();
        this.routeSections = input.getOriginalRouteSections();
        // No replay and no buffer. An emit with no active collector is dropped, and with
        // collectors it suspends until each has taken the value, so a dialog answer is never
        // replayed to a later subscriber.
        this.eventChannel = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The same flow object under a second name; no separate read-only view is made.
        this.events = this.eventChannel;
    }

    public interface Event {
        /**
         * Singleton events, so they can be compared by identity.
         */
        final class Positive implements Event {
            public static final Event.Positive INSTANCE = new Event.Positive();
        }

        final class Negative implements Event {
            public static final Event.Negative INSTANCE = new Event.Negative();
        }
    }

    public interface Creator extends ViewModelCreator<OriginalRouteInductionDialogViewModel, OriginalRouteInductionDialogInputArg> {
    }

    public static final class ViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object input) {
            // Throws ClassCastException if the creator or the input is of another type.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((Creator) creator, (OriginalRouteInductionDialogInputArg) input);
        }
    }
}

/*
 * Backs the date select sheet. Starting from the current date type in its args, it builds a radio
 * group with one button per NotificationDateType value, marks the current one as selected and
 * publishes the group through dateTypes. When the user picks a button, the group's callback starts
 * a coroutine in the view model scope, and that coroutine emits an Event.Select on events for the
 * sheet to collect. Construction throws NoSuchElementException when no button's item equals the
 * args' type.
 */
package talratec.setting.ui;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationDateType;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.text.UiText;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class NotificationDateSelectViewModel extends ViewModel {
    public static final ViewModelFactory Companion = new ViewModelFactory();
    public final MutableLiveData<RadioBottomGroup<NotificationDateType>> mutableDateTypes;
    /**
     * The same object as mutableDateTypes, exposed for observers.
     */
    public final MutableLiveData dateTypes;
    public final MutableSharedFlow mutableEvents;
    /**
     * The same flow as mutableEvents, exposed for collectors; an event emitted while nothing is
     * collecting is dropped.
     */
    public final MutableSharedFlow events;

    public interface Event {

        public static final class Dismiss implements Event {
            /**
             * Carries no state, so one shared instance serves every dismiss.
             */
            public static final Dismiss INSTANCE = new Dismiss();
        }

        public static final class Select implements Event {
            public final NotificationDateType type;

            public Select(NotificationDateType type) {
                Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Select)) {
                    return false;
                }
                // The type is an enum constant, so identity comparison is enough.
                return this.type == ((Select) obj).type;
            }

            @Override
            public final int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public final String toString() {
                return "Select(type=" + this.type + ")";
            }
        }
    }

    public interface ViewModelAssistedFactory extends ViewModelCreator<NotificationDateSelectViewModel, NotificationDateSelectSheetArgs> {
    }

    public static final class ViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            // Casts both arguments blindly; a creator or argument of any other type throws
            // ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((ViewModelAssistedFactory) viewModelCreator, (NotificationDateSelectSheetArgs) obj);
        }
    }

    public NotificationDateSelectViewModel(NotificationDateSelectSheetArgs notificationDateSelectSheetArgs) {
        Intrinsics.checkNotNullParameter(notificationDateSelectSheetArgs, "input");
        MutableLiveData<RadioBottomGroup<NotificationDateType>> mutableDateTypes = new MutableLiveData<>();
        this.mutableDateTypes = mutableDateTypes;
        this.dateTypes = mutableDateTypes;
        // Replay 0 and extra buffer 0: an emit suspends until current collectors take the value,
        // and nothing is kept for later collectors.
        MutableSharedFlow createSharedFlow$default = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.mutableEvents = createSharedFlow$default;
        this.events = createSharedFlow$default;
        NotificationDateType[] types = NotificationDateType.values();
        ArrayList<RadioButtonViewModel> radioButtons = new ArrayList<>(types.length);
        for (NotificationDateType type : types) {
            // Buttons follow the enum's declaration order, and each gets a fresh view id on every
            // construction, so ids differ between view model instances. The label is the raw
            // display name, not a string resource.
            radioButtons.add(new RadioButtonViewModel(View.generateViewId(), type, UiText.Companion.raw(type.getDisplayName()), null, null, 24));
        }
        // Preselect the button that matches the current setting.
        for (RadioButtonViewModel radioButton : radioButtons) {
            // Example: if the args hold the second enum value, the second button's viewId becomes
            // selectedViewId, and the group starts with that button checked.
            if (radioButton.item == notificationDateSelectSheetArgs.dateType) {
                int selectedViewId = radioButton.viewId;
                // The callback returns right away: each selection starts its own coroutine, which
                // is cancelled when the view model scope ends.
                this.mutableDateTypes.setValue(new RadioBottomGroup<NotificationDateType>((java.util.List) radioButtons, selectedViewId, selected -> BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> DateSelectEmitEventContinuationKt.emitEvent(this, new Event.Select(selected), $completion))));
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

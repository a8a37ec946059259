/*
 * View model for the notification time selection sheet. The constructor turns every
 * NotificationTimeType constant into a radio button. It marks the button matching the incoming
 * current setting as checked and publishes the group, with a ClickDispatcher bound to this model,
 * through state. Action has a stateless Dismiss and a Select that carries a type. Companion adapts
 * an assisted creator into a ViewModelProvider.Factory, so the sheet arguments reach the
 * constructor.
 */
package talratec.setting.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationTimeType;

import app.sydatra.coroutines.ClickDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.text.UiText;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationTimeSelectViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public final MutableLiveData<RadioBottomGroup<NotificationTimeType>> stateLiveData;
    /**
     * Same object as stateLiveData, exposed without its generic type.
     */
    public final MutableLiveData state;
    public final MutableSharedFlow eventChannel;
    /**
     * Same flow as eventChannel.
     */
    public final MutableSharedFlow events;

    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object arg) {
            // Neither cast is checked at compile time: a creator that is not an AssistedFactory,
            // or an argument that is not NotificationTimeSelectSheetArgs, throws
            // ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((AssistedFactory) viewModelCreator, (NotificationTimeSelectSheetArgs) arg);
        }
    }

    public interface AssistedFactory extends ViewModelCreator<NotificationTimeSelectViewModel, NotificationTimeSelectSheetArgs> {
    }

    public interface Action {

        public static final class Dismiss implements Action {
            /**
             * Single shared instance; Dismiss has no state and keeps identity equality.
             */
            public static final Dismiss instance = new Dismiss();
        }

        public static final class Select implements Action {
            public final NotificationTimeType type;

            public Select(NotificationTimeType notificationTimeType) {
                Intrinsics.checkNotNullParameter(notificationTimeType, "type");
                this.type = notificationTimeType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Select)) {
                    return false;
                }
                Select select = (Select) obj;
                // Two Select actions are equal when they carry the same type constant.
                return this.type == select.type;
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

    public NotificationTimeSelectViewModel(NotificationTimeSelectSheetArgs notificationTimeSelectSheetArgs) {
        Intrinsics.checkNotNullParameter(notificationTimeSelectSheetArgs, "input");
        MutableLiveData<RadioBottomGroup<NotificationTimeType>> liveData = new MutableLiveData<>();
        this.stateLiveData = liveData;
        this.state = liveData;
        // There is no replay and no extra buffer, and overflow is set to SUSPEND. An emit waits
        // until every current collector takes the value, and a value emitted with no collector is
        // lost.
        MutableSharedFlow sharedFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = sharedFlow;
        this.events = sharedFlow;
        NotificationTimeType[] types = NotificationTimeType.values();
        ArrayList list = new ArrayList<>(types.length);
        for (NotificationTimeType type : types) {
            // Buttons follow the enum's declaration order. View.generateViewId gives each button a
            // new id every time the model is built, so ids differ between instances.
            list.add(new RadioButtonViewModel(View.generateViewId(), type, UiText.Companion.raw(type.getDisplayName()), null, null, 24));
        }
        // The initially checked button is the one for the current setting.
        for (RadioButtonViewModel button : (ArrayList<RadioButtonViewModel>) list) {
            if (button.item == notificationTimeSelectSheetArgs.currentSetting) {
                int viewId = button.viewId;
                // The state is set and construction ends at the first match; each constant appears
                // once, so there is only one match.
                this.stateLiveData.setValue(new RadioBottomGroup<>(list, viewId, new ClickDispatcher(this, 4)));
                return;
            }
        }
        // Reached only when currentSetting matches no constant, for example when it is null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

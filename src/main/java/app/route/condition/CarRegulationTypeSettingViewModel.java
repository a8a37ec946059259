/*
 * Backs the car-regulation radio list. The starting choice comes from the input argument, or
 * STANDARD when none is given, and the view model builds one radio row per CarRegulationType
 * value. It marks the row matching that choice, and a selection listener keeps
 * selectedCarRegulationType in step with the user's pick. Events are exposed through a shared flow
 * that a fragment collects, and the nested factory creates the view model from a navigation key
 * plus the input argument.
 */
package app.route.condition;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.uicommon.parameter.route.CarRegulationTypeSettingInputArg;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.channels.BufferOverflow;

import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.text.UiText;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;

public final class CarRegulationTypeSettingViewModel extends ViewModel {
    /**
     * Named Companion but holds the assisted factory used to build this view model.
     */
    public static final CarRegulationTypeSettingViewModelFactory Companion = new CarRegulationTypeSettingViewModelFactory();
    /**
     * Updated by the RadioBottomGroup listener on every selection, so it always reflects the
     * latest pick.
     */
    public CarRegulationType selectedCarRegulationType;
    public final ArrayList items;
    public final RadioBottomGroup<CarRegulationType> itemsState;
    /**
     * events and eventsFlow refer to the same flow object.
     */
    public final MutableSharedFlow events;
    public final MutableSharedFlow eventsFlow;

    public CarRegulationTypeSettingViewModel(CarRegulationTypeSettingInputArg carRegulationTypeSettingInputArg) {
        Intrinsics.checkNotNullParameter(carRegulationTypeSettingInputArg, "input");
        CarRegulationType selectedDefaultCarRegulationType = carRegulationTypeSettingInputArg.getSelectedDefaultCarRegulationType();
        // A null default becomes STANDARD, so the selection is never null.
        this.selectedCarRegulationType = selectedDefaultCarRegulationType == null ? CarRegulationType.STANDARD : selectedDefaultCarRegulationType;
        CarRegulationType[] values = CarRegulationType.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (CarRegulationType carRegulationType : values) {
            // Each row gets a fresh view id, so two instances of this view model never share row
            // ids.
            int generateViewId = View.generateViewId();
            UiText resolveText = new UiText.Resource(BindingAdapters.toDisplayText(carRegulationType));
            arrayList.add(new RadioButtonViewModel(generateViewId, carRegulationType, resolveText, null, null, 24));
        }
        this.items = arrayList;
        // Linear search for the first row whose item is the selected type. The rows cover every
        // enum value and the selection is never null, so a match is always found. For example, a
        // null default finds the STANDARD row.
        Iterator it = this.items.iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((RadioButtonViewModel) next).item == this.selectedCarRegulationType) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        RadioButtonViewModel radioButtonViewModel = (RadioButtonViewModel) obj;
        // Passes the matching row's view id as the initial checked row. The lambda writes each new
        // selection back into selectedCarRegulationType.
        this.itemsState = new RadioBottomGroup<>(this.items, radioButtonViewModel != null ? Integer.valueOf(radioButtonViewModel.viewId) : null, (RadioBottomGroup.SelectionListener<CarRegulationType>) selected -> this.selectedCarRegulationType = selected);
        // No replay and no extra buffer: an emit suspends until current collectors take the value,
        // and with no collector the value is dropped.
        MutableSharedFlow mutableEventFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = mutableEventFlow;
        this.eventsFlow = mutableEventFlow;
    }

    /**
     * The two events handled by the fragment's event handler.
     */
    public interface CarRegulationTypeSettingEvent {

        /**
         * Stateless, so a single shared instance is used and compared by equality.
         */
        public static final class Dismiss implements CarRegulationTypeSettingEvent {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        public static final class Select implements CarRegulationTypeSettingEvent {
            public final CarRegulationType carRegulationType;

            public Select(CarRegulationType carRegulationType) {
                Intrinsics.checkNotNullParameter(carRegulationType, "carRegulationType");
                this.carRegulationType = carRegulationType;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Select)) {
                    return false;
                }
                // Compares by reference, which is correct because CarRegulationType values are
                // enum constants.
                if (this.carRegulationType != ((Select) obj).carRegulationType) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.carRegulationType.hashCode();
            }

            @Override
            public String toString() {
                return "Select(carRegulationType=" + this.carRegulationType + ")";
            }
        }
    }

    /**
     * Navigation key type that knows how to create this view model from its input argument.
     */
    public interface CarRegulationTypeSettingNavKey extends ViewModelCreator<CarRegulationTypeSettingViewModel, CarRegulationTypeSettingInputArg> {
    }

    public static final class CarRegulationTypeSettingViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object args) {
            // Throws ClassCastException if it is given a creator or argument of another type.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((CarRegulationTypeSettingNavKey) viewModelCreator, (CarRegulationTypeSettingInputArg) args);
        }
    }
}

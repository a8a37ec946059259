/*
 * Holds the state for picking a car toll type from a radio list. The constructor takes the
 * starting type from the input argument, builds one radio item per CarTollType constant and
 * preselects the matching item by its view id. The RadioBottomGroup's callback writes each new
 * choice back into selectedCarTollType, so the two always agree. The events shared flow is exposed
 * as eventFlow. The Companion casts its generic creator and argument to build the
 * ViewModelProvider.Factory.
 */
package app.route.condition;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.uicommon.parameter.route.CarTollTypeSettingInputArg;

import java.util.ArrayList;
import java.util.Iterator;

import app.text.UiText;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CarTollTypeViewModel extends ViewModel {
    public static final CarTollViewModelInitializer Companion = new CarTollViewModelInitializer();
    public final ArrayList carTollTypeItems;
    public CarTollType selectedCarTollType;
    public final RadioBottomGroup<CarTollType> selectionState;
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow events;

    public CarTollTypeViewModel(CarTollTypeSettingInputArg carTollTypesArg) {
        CarTollType defaultCarTollType = carTollTypesArg.getSelectedDefaultCarTollType();
        // A missing default falls back to NORMAL, so selectedCarTollType is never null after
        // construction.
        this.selectedCarTollType = defaultCarTollType == null ? CarTollType.NORMAL : defaultCarTollType;
        CarTollType[] carTollTypeArray = CarTollType.values();
        // Capacity equals the number of enum constants, since exactly one item is added per
        // constant in declaration order.
        ArrayList carTollTypeItemList = new ArrayList(carTollTypeArray.length);
        for (CarTollType carTollType : carTollTypeArray) {
            // View.generateViewId gives each item a fresh id on every construction, so ids differ
            // between view model instances and must not be stored.
            carTollTypeItemList.add(new RadioButtonViewModel(View.generateViewId(), carTollType, new UiText.Resource(CarTollTypeLabels.labelOf(carTollType)), null, null, 24));
        }
        this.carTollTypeItems = carTollTypeItemList;
        // Preselect the item that matches the current toll type
        Iterator iterator = carTollTypeItemList.iterator();
        RadioButtonViewModel selectedItem = null;
        // This is a linear search where the first item whose toll type is identical to the current
        // selection wins; enum identity makes == correct here.
        while (iterator.hasNext()) {
            RadioButtonViewModel item = (RadioButtonViewModel) iterator.next();
            if (item.item == this.selectedCarTollType) {
                selectedItem = item;
                break;
            }
        }
        RadioButtonViewModel radioButtonViewModel = selectedItem;
        // The value is null only when no item matched, and the group then starts with nothing
        // checked.
        Integer n = radioButtonViewModel != null ? Integer.valueOf(radioButtonViewModel.viewId) : null;
        // Each selection replaces selectedCarTollType, so later reads of the field see the user's
        // latest choice.
        this.selectionState = new RadioBottomGroup<CarTollType>(this.carTollTypeItems, n, selected -> this.selectedCarTollType = selected);
        // With no replay and no extra buffer, emit suspends until every collector takes the value,
        // and a value emitted while nothing collects is lost.
        this.events = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // eventFlow is the same object as events, not a copy.
        this.eventFlow = this.events;
    }

    public interface CarTollTypeAction {

        public static final class Dismiss implements CarTollTypeAction {
            public static final Dismiss instance = new Dismiss();
        }

        /**
         * Equality and hash depend only on carTollType, so two Select actions for the same type
         * compare equal.
         */
        public static final class Select implements CarTollTypeAction {
            public final CarTollType carTollType;

            public Select(CarTollType carTollType) {
                this.carTollType = carTollType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Select)) {
                    return false;
                }
                return this.carTollType == ((Select) obj).carTollType;
            }

            @Override
            public final int hashCode() {
                return this.carTollType.hashCode();
            }

            @Override
            public final String toString() {
                return "Select(carTollType=" + this.carTollType + ")";
            }
        }
    }

    public interface CarTollTypeViewModelFactory extends ViewModelCreator<CarTollTypeViewModel, CarTollTypeSettingInputArg> {
    }

    public static final class CarTollViewModelInitializer implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object obj) {
            // Throws ClassCastException if the creator or argument are not the toll type factory
            // and input argument types.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((CarTollTypeViewModelFactory) creator, (CarTollTypeSettingInputArg) obj);
        }
    }
}

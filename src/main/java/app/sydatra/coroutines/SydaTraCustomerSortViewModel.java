/*
 * View model for the sort-type sheet. It builds one radio button model per sort type, each
 * labelled through SydaTraCustomerSortTypeLabels and given a fresh view id, and wraps them in a
 * RadioBottomGroup whose checked id is that of the button for the sort type passed in. It also
 * exposes an event shared flow. Its companion adapts an assisted creator into a
 * ViewModelProvider.Factory.
 */
package app.sydatra.coroutines;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;


import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;

import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;


import app.text.UiText;

import app.ui.SydaTraCustomerSortTypeLabels;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraCustomerSortViewModel extends ViewModel {

    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;
    public final RadioBottomGroup<SydaTraCustomerSortType> sortTypeState;

    public static final Companion Companion = new Companion();

    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object obj) {
            // Both the creator and the argument are cast, so a creator of another type or an
            // argument that is not a sort type throws ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((ViewModelAssistedFactory) creator, (SydaTraCustomerSortType) obj);
        }
    }

    public interface ViewModelAssistedFactory extends ViewModelCreator<SydaTraCustomerSortViewModel, SydaTraCustomerSortType> {
    }

    public SydaTraCustomerSortViewModel(SydaTraCustomerSortType sydaTraCustomerSortType) {
        Intrinsics.checkNotNullParameter(sydaTraCustomerSortType, "sortType");
        // With no replay and no extra buffer, an emitter waits until every current subscriber has
        // taken the value, and with no subscribers the value is dropped. events and mutableEvents
        // refer to the same flow.
        MutableSharedFlow eventFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = eventFlow;
        this.events = eventFlow;
        SydaTraCustomerSortType[] values = SydaTraCustomerSortType.values();
        ArrayList<RadioButtonViewModel> arrayList = new ArrayList<>(values.length);
        for (SydaTraCustomerSortType type : values) {
            // View.generateViewId gives each button an id unique within the process, so ids differ
            // between view model instances.
            arrayList.add(new RadioButtonViewModel(View.generateViewId(), type, new UiText.Resource(SydaTraCustomerSortTypeLabels.sortTypeLabel(type)), null, null, 24));
        }
        // The initially checked button is the one of the given sort type.
        for (RadioButtonViewModel radioButtonViewModel : arrayList) {
            if (radioButtonViewModel.item == sydaTraCustomerSortType) {
                int viewId = radioButtonViewModel.viewId;
                this.sortTypeState = new RadioBottomGroup(arrayList, viewId, new ClickDispatcher(this, 0));
                return;
            }
        }
        // Thrown only when no button holds the given sort type.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

}

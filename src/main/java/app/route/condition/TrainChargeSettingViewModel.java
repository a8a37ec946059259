/*
 * View model of the train charge setting screen. It builds one radio item for each
 * ReservationStatus value and tracks which one is selected. The constructor seeds the selection
 * from the input argument, finds that item's view id, and hands the items and id to a
 * RadioBottomGroup. The group's callback writes later choices back into selectedType. Dismiss and
 * Select events are declared for the shared flow exposed as events, and the Companion turns an
 * assisted factory and an input into a ViewModelProvider.Factory.
 */
package app.route.condition;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.AssistedViewModelFactory.AssistedViewModelFactoryKt;
import app.viewmodel.factory.ViewModelCreator;
import com.sysazo.local.sysazo.uicommon.parameter.route.TrainChargeSettingInputArg;
import kotlinx.coroutines.channels.BufferOverflow;
import route2.ReservationStatus;

import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrainChargeSettingViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Starts as the input's default type and is overwritten by the radio group's callback on each
     * selection.
     */
    public ReservationStatus selectedType;
    /**
     * One RadioButtonViewModel per ReservationStatus value, in values() order, each with a freshly
     * generated view id.
     */
    public final ArrayList items;
    public final RadioBottomGroup<ReservationStatus> selectionState;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;

    public interface AssistedFactory extends ViewModelCreator<TrainChargeSettingViewModel, TrainChargeSettingInputArg> {
    }

    public interface Event {

        final class Dismiss implements Event {
            public static final Dismiss INSTANCE = new Dismiss();
        }

        final class Select implements Event {
            public final ReservationStatus trainChargeType;

            public Select(ReservationStatus trainChargeType) {
                Intrinsics.checkNotNullParameter(trainChargeType, "trainChargeType");
                this.trainChargeType = trainChargeType;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Select) && this.trainChargeType == ((Select) obj).trainChargeType;
            }

            @Override
            public final int hashCode() {
                return this.trainChargeType.hashCode();
            }

            @Override
            public final String toString() {
                return "Select(trainChargeType=" + this.trainChargeType + ")";
            }
        }
    }

    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object trainChargeSettingInputArg) {
            // Both arguments are cast, so the creator must be an AssistedFactory and the input a
            // TrainChargeSettingInputArg; otherwise a ClassCastException is thrown.
            return AssistedViewModelFactoryKt.create((AssistedFactory) viewModelCreator, (TrainChargeSettingInputArg) trainChargeSettingInputArg);
        }
    }

    public TrainChargeSettingViewModel(TrainChargeSettingInputArg trainChargeSettingInputArg) {
        Intrinsics.checkNotNullParameter(trainChargeSettingInputArg, "input");
        this.selectedType = trainChargeSettingInputArg.getSelectedDefaultChargeType();
        ReservationStatus[] values = ReservationStatus.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (ReservationStatus reservationStatus : values) {
            // View.generateViewId gives each item its own id within the process. The item's label
            // comes from TrainChargeTypeLabels.
            arrayList.add(new RadioButtonViewModel(View.generateViewId(), reservationStatus, TrainChargeTypeLabels.toTrainChargeTypeLabel(reservationStatus), null, null, 24));
        }
        this.items = arrayList;
        // Find the item of the currently selected charge type
        Iterator it = arrayList.iterator();
        Object found;
        // The search stops at the first item whose status is the same instance as selectedType. If
        // nothing matches, found stays null.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((RadioButtonViewModel) found).item == this.selectedType) {
                break;
            }
        }
        RadioButtonViewModel radioButtonViewModel = (RadioButtonViewModel) found;
        // With no matching item, for example when the default type is null, the group starts with
        // no checked id.
        this.selectionState = new RadioBottomGroup<ReservationStatus>(this.items, radioButtonViewModel != null ? Integer.valueOf(radioButtonViewModel.viewId) : null, selected -> this.selectedType = selected);
        // The flow has no replay, no extra buffer and uses SUSPEND. An emit therefore waits until
        // every subscriber takes the event, and an event emitted while there are no subscribers is
        // dropped.
        MutableSharedFlow eventFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = eventFlow;
        this.events = eventFlow;
    }
}

/*
 * Holds the state of the alarm list edit screen. The constructor wraps each alarm from the input
 * argument in an unselected FlaggedValue and stores the list in alarmsLiveData; selectedAlarms is
 * derived from that list and hasSelection from selectedAlarms, so every list update flows into
 * both. AlarmScheduler calls are passed to the parent scheduler, and DeleteResult has two shapes:
 * a shared initial value and a success carrying a total.
 */
package evtatec;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecListEditInputArg;

import app.transfer.EvtaTec;
import app.ui.listitem.StatusViewModel;
import app.uiparam.FlaggedValue;
import app.evtatec.usecase.EvtaTecUseCase;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 乗換案内アラームリスト編集の ViewModel
 *
 */
public final class EvtaTecListEditViewModel extends androidx.lifecycle.ViewModel implements AlarmScheduler {
    public static final Companion Companion = new Companion();
    /**
     * Backing flow of {@link #events}.
     */
    public final MutableSharedFlow _eventFlow;
    /**
     * Alarms that are currently selected.
     */
    public final MediatorLiveData selectedAlarms;
    public final EvtaTecUseCase repository;
    public final AlarmScheduler parent;
    /**
     * The one mutable source of the list; row switches and the select-all action pass their
     * updaters to LiveDataUtils.update on this field.
     */
    public final MutableLiveData<List<FlaggedValue<EvtaTec>>> alarmsLiveData;

    /**
     * The list of alarms with their selection flags.
     */
    public final MutableLiveData alarmsState;

    /**
     * UI state for the list.
     */
    public final StatusViewModel listState;

    /**
     * True if at least one alarm is selected.
     */
    public final MediatorLiveData hasSelection;

    /**
     * Public event flow.
     */
    public final MutableSharedFlow events;

    public EvtaTecListEditViewModel(EvtaTecListEditInputArg input,
                                          EvtaTecUseCase repository,
                                          AlarmScheduler parent) {
        super();
        this.repository = repository;
        this.parent = parent;
        // Convert to flagged list with unselected state by default
        Iterable alarms = input.getAlarms();
        // Initial capacity is the alarm count when getAlarms returns a Collection, otherwise 10;
        // three alarms give three entries, all flagged false, so hasSelection starts as false.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alarms, 10));
        for (EvtaTec alarm : (Iterable<EvtaTec>) alarms) {
            list.add(new FlaggedValue(alarm, false));
        }
        this.alarmsLiveData = new MutableLiveData<>(list);
        // alarmsState is the same object as alarmsLiveData, so the derived LiveData values observe
        // the very source that updates write to.
        this.alarmsState = this.alarmsLiveData;
        this.listState = new StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE);
        // selectedAlarms keeps only flagged entries, in list order, unwrapped to EvtaTec;
        // hasSelection is true exactly when that list is non-empty.
        LiveData data = Transformations.map(alarmsState, new LiveDataSelectedTransform()::apply);
        this.selectedAlarms = (MediatorLiveData) data;
        this.hasSelection = (MediatorLiveData) Transformations.map(data, new LiveDataHasSelectionTransform()::apply);
        // With no replay and no extra buffer, an emit suspends until each current subscriber has
        // taken the value, and a value emitted while nobody subscribes is lost.
        this._eventFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = _eventFlow;
    }

    /**
     * This and the other AlarmScheduler methods forward to parent; only scheduleAlarms adds checks
     * first.
     */
    @Override
    public final boolean canScheduleExact() {
        return parent.canScheduleExact();
    }

    @Override
    public final boolean areNotificationsEnabled() {
        return parent.areNotificationsEnabled();
    }

    @Override
    public final void scheduleAlarms(List<EvtaTec> alarms, RouteSearchParameter.DbCache cacheParameter, RouteSearchParameter.DbCache cache, int i) {
        // alarms and cacheParameter are null-checked before forwarding, while cache is passed on
        // without a check and may be null.
        Intrinsics.checkNotNullParameter(alarms, "alarms");
        Intrinsics.checkNotNullParameter(cacheParameter, "cacheParameter");
        parent.scheduleAlarms(alarms, cacheParameter, cache, i);
    }

    @Override
    public final void cancelAlarm(int i) {
        parent.cancelAlarm(i);
    }

    public static final class Companion implements AssistedViewModelFactory<EvtaTecListEditViewModelFactory, EvtaTecListEditInputArg> {
        /**
         * Both arguments are cast without checks, so a creator that is not an
         * EvtaTecListEditViewModelFactory or an argument that is not an EvtaTecListEditInputArg
         * fails with ClassCastException.
         */
        public final ViewModelProvider.Factory createFactory(ViewModelCreator creator, Object o) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((EvtaTecListEditViewModelFactory) creator, (EvtaTecListEditInputArg) o);
        }
    }

    /**
     * Works in two passes: flagged entries are kept in list order, then each is unwrapped to its
     * EvtaTec. For alarms A, B, C flagged true, false, true the result is [A, C]; a list with no
     * flags set gives an empty list.
     */
    public static final class LiveDataSelectedTransform implements Function {
        @Override
        public final Object apply(Object obj) {
            Iterable<FlaggedValue> iterable = (List) obj;
            Collection arrayList = new ArrayList();
            for (FlaggedValue next : iterable) {
                if (next.flag) {
                    arrayList.add(next);
                }
            }
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (FlaggedValue flaggedValue : (List<FlaggedValue>) arrayList) {
                arrayList2.add((EvtaTec) flaggedValue.value);
            }
            return arrayList2;
        }
    }

    /**
     * Yields true for a non-empty selection and false for an empty one, so hasSelection turns
     * false once every flag is cleared.
     */
    public static final class LiveDataHasSelectionTransform implements Function {
        @Override
        public final Object apply(Object obj) {
            return Boolean.valueOf(!((List) obj).isEmpty());
        }
    }

    public interface EvtaTecListEditViewModelFactory extends ViewModelCreator<EvtaTecListEditViewModel, EvtaTecListEditInputArg> {
    }

    public interface DeleteResult {
        /**
         * Compared by total only, so two successes with the same count are equal and hash alike.
         */
        final class DeleteSuccess implements DeleteResult {
            public final int total;

            @Override
            public final String toString() {
                return "DeleteSuccess(total=" + total + ")";
            }

            public DeleteSuccess(int total) {
                this.total = total;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof DeleteSuccess)) {
                    return false;
                }
                DeleteSuccess other = (DeleteSuccess) o;
                return total == other.total;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(total);
            }
        }

        final class DeleteInitial implements DeleteResult {
            /**
             * One shared instance; equals is not overridden, so comparison is by identity.
             */
            public static final DeleteInitial instance = new DeleteInitial();
        }
    }

}

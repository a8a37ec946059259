/*
 * View model for the area ride record list screen. It seeds achievements and the initial bottom
 * sheet state from the input argument, starts with no ids selected, and merges selectedIds and
 * achievements into one Pair-valued source. The bottom sheet callback writes sheet changes back
 * into bottomSheetState and switches traffic on. The map listener reacts to map changes, and every
 * background service switch call is forwarded to the injected delegate.
 */
package app.moverecord.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData;
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordListInputArg;

import java.util.List;

import record.RouteMoveRecordBackgroundServiceEnableSwitchDelegate;
import app.ui.binding.BottomSheetState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.util.UtilsKt;
import app.map2.MapHost;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class AreaRideRecordListViewModel extends ViewModel implements RouteMoveRecordBackgroundServiceEnableSwitchDelegate {
    /**
     * Assisted factory entry point. create casts its creator and argument to the list-specific
     * types, so any other types throw ClassCastException.
     */
    public static final AreaRideRecordListFactoryImpl Companion = new AreaRideRecordListFactoryImpl();
    public final AreaRideRecordListBottomSheetCallback bottomSheetCallback;
    public final MutableLiveData<BottomSheetState> bottomSheetState;
    public final MutableLiveData<List<MyMoveAchievementData>> achievements;
    public final MutableLiveData<List<String>> selectedIds;
    /**
     * Holds Pairs of the two lists, built by AreaRideRecordListCombiner from selectedIds and
     * achievements.
     */
    public final MediatorLiveData combined;
    public final AreaRideRecordListMapListener mapCallback;
    public final RouteMoveRecordBackgroundServiceEnableSwitchDelegate delegate;
    /**
     * Has no replay and no extra buffer, so emit suspends until collectors take the event, and an
     * event emitted with no collector is dropped. eventsFlow refers to this same flow.
     */
    public final MutableSharedFlow events;
    public final MutableSharedFlow eventsFlow;

    public AreaRideRecordListViewModel(AreaRideRecordListInputArg areaRideRecordListInputArg, MapHost mapUseCase, RouteMoveRecordBackgroundServiceEnableSwitchDelegate routeMoveRecordBackgroundServiceEnableSwitchDelegate) {
        super();
        Intrinsics.checkNotNullParameter(areaRideRecordListInputArg, "input");
        Intrinsics.checkNotNullParameter(mapUseCase, "mapUseCase");
        // Assigned first because setUpBackgroundServiceSwitch on the last constructor line
        // forwards to it.
        delegate = routeMoveRecordBackgroundServiceEnableSwitchDelegate;
        selectedIds = new MutableLiveData(EmptyList.INSTANCE);
        achievements = new MutableLiveData(areaRideRecordListInputArg.getAchievement().getAchievements());
        combined = UtilsKt.mergeTwoLiveData(selectedIds, achievements, AreaRideRecordListCombiner.INSTANCE);
        events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        eventsFlow = events;
        // The callback keeps this view model but writes bottomSheetState only on later sheet
        // changes, so it can be built before that field is assigned.
        bottomSheetCallback = new AreaRideRecordListBottomSheetCallback(mapUseCase, this);
        mapCallback = new AreaRideRecordListMapListener(mapUseCase);
        bottomSheetState = new MutableLiveData(areaRideRecordListInputArg.getBottomSheetState());
        setUpBackgroundServiceSwitch(this);
    }

    @Override
    public final void setUpBackgroundServiceSwitch(ViewModel viewModel) {
        // The parameter is the receiver the delegate sets the switch up on; the constructor passes
        // this view model.
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        delegate.setUpBackgroundServiceSwitch(viewModel);
    }

    @Override
    public final void onBackgroundServiceSwitchClicked() {
        delegate.onBackgroundServiceSwitchClicked();
    }

    @Override
    public final Flow<Unit> backgroundServiceSwitchEvents() {
        return delegate.backgroundServiceSwitchEvents();
    }

    @Override
    public final MutableLiveData<Boolean> isBackgroundServiceEnabled() {
        return delegate.isBackgroundServiceEnabled();
    }

    @Override
    public final void refreshBackgroundServiceSwitch() {
        delegate.refreshBackgroundServiceSwitch();
    }

    /** The switch asks for the permissions before enabling; the fragment requests them. */
    public final Flow<Unit> getPermissionFlow() {
        return backgroundServiceSwitchEvents();
    }

    /** Granted permissions turn the background service on. */
    public final void onPermissionGranted() {
        refreshBackgroundServiceSwitch();
    }

    public final boolean isIdSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // When selectedIds holds no value, no id counts as selected. Otherwise this is a linear
        // contains check, so with the initial empty list every call returns false.
        List<String> value = selectedIds.getValue();
        return value != null && value.contains(str);
    }

    public interface AreaRideRecordListEvent {
        final class AreaRideRecordListEventDefault implements AreaRideRecordListEvent {
            public static final AreaRideRecordListEventDefault INSTANCE = new AreaRideRecordListEventDefault();
        }
    }

    public static final class AreaRideRecordListFactoryImpl implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((AreaRideRecordListAssistedFactory) viewModelCreator, (AreaRideRecordListInputArg) obj);
        }
    }

    public interface AreaRideRecordListAssistedFactory extends ViewModelCreator<AreaRideRecordListViewModel, AreaRideRecordListInputArg> {
    }
}

/*
 * Holds the editable list of MyStation entries, each paired with a check flag, and derives what
 * the screen shows from it. Values set by updateMyStationList go from stationsSource through
 * ActiveStationsMapper into myStations, then through NonEmptyChecker into hasStations.
 * saveStations takes the current checked list, switches confirmEvent to loading and passes the
 * list, together with this view model, to deleteMyStation. Snackbar message calls go unchanged to
 * the supplied MessageDelegate.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import app.mystation.DeleteMyStationCoroutineKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import app.ui.listitem.StatusViewModel;

import java.util.ArrayList;
import java.util.List;

import app.snackbar.SnackbarMessage;
import message.MessageDelegate;

import app.uiparam.FlaggedValue;

import mypage.MyStationRepository;
import text.search.BindingAdapters;

public final class MyStationEditViewModel extends ViewModel implements MessageDelegate {

    public final MyStationRepository repository;

    public final MessageDelegate messageDelegate;

    public final MutableLiveData<List<FlaggedValue<MyStation>>> stationsSource;

    public final LiveData<List<FlaggedValue<MyStation>>> stationsLiveData;

    public final MutableSharedFlow<Unit> mutableSaveFlow;
    public final MutableSharedFlow<Unit> saveFlow;
    public final MutableSharedFlow<Unit> mutableNavigationFlow;
    public final MutableSharedFlow<Unit> navigationFlow;

    public final StatusViewModel confirmEvent;

    /**
     * Holds only the checked stations. Because Transformations.map builds it as a
     * MediatorLiveData, it recomputes only while it has an active observer.
     */
    public final MediatorLiveData myStations;

    /**
     * True when at least one station is checked, false when none is.
     */
    public final MediatorLiveData hasStations;

    public MyStationEditViewModel(
            MyStationRepository repository,
            MessageDelegate messageDelegate) {
        MediatorLiveData data;
        this.repository = repository;
        this.messageDelegate = messageDelegate;
        this.stationsSource = new MutableLiveData<>();
        // stationsLiveData is the same object as stationsSource, so any value set on stationsSource
        // drives myStations and hasStations.
        this.stationsLiveData = this.stationsSource;
        this.confirmEvent = new StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE);
        LiveData data2 = this.stationsLiveData;
        this.myStations = data = (MediatorLiveData) Transformations.map(data2, new ActiveStationsMapper<>());
        this.hasStations = (MediatorLiveData) Transformations.map(data, new NonEmptyChecker<>());
        // With no replay and no extra buffer, a collector that subscribes late misses earlier
        // events, and emit suspends until each current subscriber has taken the value.
        this.mutableSaveFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.saveFlow = this.mutableSaveFlow;
        this.mutableNavigationFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.navigationFlow = this.mutableNavigationFlow;
    }

    /**
     * Seeds the edit list with every station checked; unchecking a row leaves it out of the saved
     * list.
     */
    public final void updateMyStationList(Iterable<MyStation> stations) {
        // For stations A and B the list becomes [(A, true), (B, true)], so myStations starts out
        // equal to the given stations.
        List<FlaggedValue<MyStation>> list = new ArrayList<>();
        for (MyStation station : stations) {
            list.add(new FlaggedValue<>(station, true));
        }
        this.stationsSource.setValue(list);
    }

    public final void saveStations() {
        // If myStations has not been observed since the last update, the value read here may lag
        // behind stationsSource.
        List stations = (List) BindingAdapters.getValue(this.myStations);
        this.confirmEvent.showLoading(null);
        DeleteMyStationCoroutineKt.deleteMyStation(this, stations);
    }

    @Override
    public final Flow<Unit> dismissals() {
        return this.messageDelegate.dismissals();
    }

    @Override
    public final Flow<SnackbarMessage> messages() {
        return this.messageDelegate.messages();
    }

    @Override
    public final void dismissMessage() {
        this.messageDelegate.dismissMessage();
    }

    @Override
    public final void showMessage(SnackbarMessage message) {
        this.messageDelegate.showMessage(message);
    }
}

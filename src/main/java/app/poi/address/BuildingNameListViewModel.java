/*
 * Holds the state of the building name list screen for one BuildingNameListInputArg. On
 * construction it creates a state flow that starts at null and is exposed read-only, a list status
 * holder, and an unbuffered event stream. It then launches a building search in the view model's
 * scope, passing itself in. Because the launch happens in the constructor, the search starts as
 * soon as the view model exists and is cancelled together with that scope.
 */
package app.poi.address;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg;

import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.listitem.StatusViewModel;
import app.listing.ListingRepositoryHolder;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class BuildingNameListViewModel extends ViewModel {
    /**
     * Builds provider factories from a creator and an argument. Both are cast, so anything other
     * than a Factory and a BuildingNameListInputArg throws ClassCastException.
     */
    public static final AssistedFactory Companion = new AssistedFactory();

    public final BuildingNameListInputArg input;

    public final ListingRepositoryHolder repositoryHolder;

    public final MutableStateFlow _state;

    public final StateFlow state;

    public final StatusViewModel listState;

    public final MutableSharedFlow eventChannel;

    public final MutableSharedFlow events;
    public boolean loaded;

    public static final class AssistedFactory implements AssistedViewModelFactory {
        @Override // app.viewmodel.factory.AssistedViewModelFactory
        public final ViewModelProvider.Factory create(ViewModelCreator factory, Object argument) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((Factory) factory, (BuildingNameListInputArg) argument);
        }
    }

    public interface Event {

        final class Close implements Event {
            public static final Close instance = new Close();
        }
    }

    public interface Factory extends ViewModelCreator<BuildingNameListViewModel, BuildingNameListInputArg> {
    }

    public BuildingNameListViewModel(BuildingNameListInputArg buildingNameListInputArg, ListingRepositoryHolder listingRepositoryHolder) {
        Intrinsics.checkNotNullParameter(buildingNameListInputArg, "input");
        this.input = buildingNameListInputArg;
        this.repositoryHolder = listingRepositoryHolder;
        // State is null until something writes to _state, so observers must handle that empty
        // initial value.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
        this._state = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        this.listState = new StatusViewModel(null, 1, null);
        // With no replay and no extra buffer, an event reaches only collectors active at emission
        // time. With no collector the event is dropped, and emit suspends while a collector is
        // still busy with an earlier event.
        MutableSharedFlow eventFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = eventFlow;
        // events is the same object as eventChannel, not a read-only view of it.
        this.events = eventFlow;
        // The search runs on the default context of the view model scope and starts immediately
        // rather than lazily.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SearchBuildingContinuationKt.searchBuilding(this, continuation));
    }
}

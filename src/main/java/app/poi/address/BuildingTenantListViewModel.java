/*
 * Screen state for the building tenant list. The constructor sets up a nullable state flow,
 * exposed read-only, and a shared flow for one-off events, plus a status holder. It then launches
 * the tenant search at once in the view model's scope. The Companion is the assisted factory that
 * hands a BuildingTenantListInputArg to the injected creator, and SelectPoi is the event type that
 * carries a chosen POI.
 */
package app.poi.address;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.listing.ListingRepositoryHolder;
import app.ui.listitem.StatusViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class BuildingTenantListViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public final StatusViewModel eventBus;
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow eventFlow;
    public final BuildingTenantListInputArg input;
    /**
     * location and locationRequested are mutable and are not set by the constructor, so they start
     * as null and false.
     */
    public NTGeoLocation location;
    public boolean locationRequested;
    public final MutableStateFlow mutableState;
    public final ListingRepositoryHolder searchRepository;
    public final StateFlow stateFlow;

    /**
     * The creator must be a ViewModelFactoryContract and the extra argument a
     * BuildingTenantListInputArg; otherwise the casts throw ClassCastException.
     */
    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((ViewModelFactoryContract) viewModelCreator, (BuildingTenantListInputArg) obj);
        }
    }

    public interface ViewModelEvent {

        /**
         * Value event: two SelectPoi instances are equal exactly when their POIs are equal.
         * Selecting the same POI twice therefore yields equal events.
         */
        final class SelectPoi implements ViewModelEvent {
            public final BasePoi poi;

            public SelectPoi(BasePoi basePoi) {
                Intrinsics.checkNotNullParameter(basePoi, "poi");
                this.poi = basePoi;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectPoi)) {
                    return false;
                }
                return Intrinsics.areEqual(this.poi, ((SelectPoi) obj).poi);
            }

            @Override
            public final int hashCode() {
                return this.poi.hashCode();
            }

            @Override
            public final String toString() {
                return "SelectPoi(poi=" + this.poi + ")";
            }
        }
    }

    public interface ViewModelFactoryContract extends ViewModelCreator<BuildingTenantListViewModel, BuildingTenantListInputArg> {
    }

    public BuildingTenantListViewModel(BuildingTenantListInputArg buildingTenantListInputArg, ListingRepositoryHolder listingRepositoryHolder) {
        Intrinsics.checkNotNullParameter(buildingTenantListInputArg, "input");
        this.input = buildingTenantListInputArg;
        this.searchRepository = listingRepositoryHolder;
        // The state starts as null, so collectors see null before any value is set.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
        this.mutableState = state;
        this.stateFlow = FlowKt.asStateFlow(state);
        // There is no replay and no extra buffer. An emit suspends until every current subscriber
        // has taken the event, and an event emitted with no subscriber is dropped.
        MutableSharedFlow events = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = events;
        // eventChannel and eventFlow reference one flow object, so an event emitted on one reaches
        // collectors of the other.
        this.eventFlow = events;
        this.eventBus = new StatusViewModel(null, 1, null);
        // The search is launched last, after every field above is assigned, so the coroutine can
        // read the flows and input. Being in viewModelScope, it is cancelled when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BuildingTenantSearchKt.searchTenantList(this, continuation));
    }
}

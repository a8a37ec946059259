/*
 * View model for a node list screen that holds its TransportationLink in LiveData and exposes a
 * shared flow of events for the fragment to collect. The nested CompanionFactory turns an injected
 * Factory and a link into a ViewModelProvider.Factory, which NodeListFragment uses to build this
 * view model.
 */
package transportation.linklist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;


public final class LinkNodeListViewModel extends ViewModel implements NodeListViewModelContract {
    public static final CompanionFactory Companion = new CompanionFactory();
    public final MutableLiveData<TransportationLink> savedState;
    public final MutableSharedFlow pendingEvents;
    public final MutableSharedFlow events;

    public static final class CompanionFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator vmc, Object link) {
            // Both casts are unchecked: vmc must be a Factory and link a TransportationLink, or a
            // ClassCastException is thrown.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((Factory) vmc, (TransportationLink) link);
        }
    }

    public interface Factory extends ViewModelCreator<LinkNodeListViewModel, TransportationLink> {
    }

    public LinkNodeListViewModel(TransportationLink link) {
        // A null link throws here, so savedState always starts with a value.
        Intrinsics.checkNotNullParameter(link, "input");
        this.savedState = new MutableLiveData<>(link);
        // No replay and no buffer with SUSPEND, so an emit waits for a collector and late
        // collectors get no earlier events.
        this.pendingEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // events is the same flow object as pendingEvents.
        this.events = this.pendingEvents;
    }
}

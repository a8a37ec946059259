/*
 * Holds the state shared by the history screens: the screen input, a cache-clearing action and two
 * shared flows for one-off events and folder lists. Each flow is exposed twice, as a mutable field
 * for emitting inside the view model and as a same-object alias for collecting. Clearing the view
 * model clears the repository cache only when the input asks for it. The nested factory builds
 * instances through an assisted creator, and the nested event types are value objects sent through
 * events.
 */
package app.lanrazo.historyedit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryInputArg;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import app.repository.action.RepositoryAction;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoHistoryViewModel extends ViewModel {
    /**
     * Static factory instance, kept in a field named Companion, used to obtain a
     * ViewModelProvider.Factory for this view model.
     */
    public static final LanraZoHistoryViewModel.LanraZoHistoryViewModelFactory Companion = new LanraZoHistoryViewModel.LanraZoHistoryViewModelFactory();
    public final RepositoryAction cacheClearer;
    public final MutableSharedFlow events;
    public final MutableSharedFlow folderList;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow mutableFolderList;
    public final LanraZoHistoryInputArg input;

    public LanraZoHistoryViewModel(LanraZoHistoryInputArg input, RepositoryAction cacheClearer) {
        super();
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        // cacheClearer is not null-checked; it is only called in onCleared when the input flag is
        // set.
        this.cacheClearer = cacheClearer;
        // No replay and no buffer with SUSPEND: emit suspends until every current collector takes
        // the value, and a value emitted with no collector is dropped.
        this.mutableEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // events is the same object as mutableEvents, with the same type, so the split between
        // them is only by naming.
        this.events = this.mutableEvents;
        this.mutableFolderList = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.folderList = this.mutableFolderList;
    }

    @Override
    public final void onCleared() {
        // Runs once when the owning store clears the view model; with the flag off the cache is
        // kept.
        if (this.input.getShouldClearCache()) {
            this.cacheClearer.clearCache();
        }
    }

    /**
     * The casts tie this factory to LanraZoHistoryViewModelFactoryContract and
     * LanraZoHistoryInputArg. Any other creator or data type fails with a ClassCastException.
     */
    public static final class LanraZoHistoryViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object data) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((LanraZoHistoryViewModelFactoryContract) creator, (LanraZoHistoryInputArg) data);
        }
    }

    public interface LanraZoHistoryEvent {

        /**
         * Event value carrying the input for the folder list edit screen; equality and hashing use
         * input only, and hashCode needs a non-null input.
         */
        public static final class ShowFolderListEditEvent implements LanraZoHistoryEvent {
            public final LanraZoHistoryEditInputArg input;

            public ShowFolderListEditEvent(LanraZoHistoryEditInputArg input) {
                this.input = input;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowFolderListEditEvent)) {
                    return false;
                }
                LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowFolderListEditEvent other = (LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowFolderListEditEvent)obj;
                if(!Intrinsics.areEqual(this.input, other.input)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.input.hashCode();
            }

            @Override
            public String toString() {
                return "ShowMyFolderListEdit(input=" + this.input + ')';
            }
        }


        public static final class ShowPoiDetailEvent implements LanraZoHistoryEvent {
            public final Poi poi;

            public ShowPoiDetailEvent(Poi poi) {
                // poi is required, so a ShowPoiDetailEvent always has a value for equals, hashCode
                // and toString.
                Intrinsics.checkNotNullParameter(poi, "poi");
                this.poi = poi;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowPoiDetailEvent)) {
                    return false;
                }
                LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowPoiDetailEvent other = (LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowPoiDetailEvent)obj;
                if(!Intrinsics.areEqual(this.poi, other.poi)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.poi.hashCode();
            }

            @Override
            public String toString() {
                return "ShowPoiDetail(poi=" + this.poi + ')';
            }
        }

    }

    /**
     * Typed creator that builds this view model from a LanraZoHistoryInputArg; the factory casts
     * its creator to this type.
     */
    public interface LanraZoHistoryViewModelFactoryContract extends ViewModelCreator<LanraZoHistoryViewModel, LanraZoHistoryInputArg> {
    }
}

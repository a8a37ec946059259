/*
 * View model for the road search top screen. It sends snackbar calls on to a MessageDelegate and
 * owns a search bar whose submit calls search. It exposes the repository's observed history as a
 * Flow and as LiveData, and hides the history status view each time history is emitted. An empty
 * word shows a caution snackbar; any other word starts a coroutine in the view model's scope that
 * runs a load action with a SearchAction. When it is built for a re-search, the search bar starts
 * out holding the previous result word.
 */
package trafficinfo.search;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType;

import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import message.MessageDelegate;
import app.snackbar.SnackbarMessage;
import app.repository3.TimetableRepository;
import kotlinx.coroutines.flow.FlowKt;
import app.text.UiText;
import app.usecase.SyncUseCase;
import app.core.ConstantMappers;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RoadSearchTopViewModel extends ViewModel implements MessageDelegate {
    public static final Factory Companion = new Factory();
    public final LiveData historyList;
    public final Flow historyState;
    /**
     * Status view for the history area; it is hidden as each history emission passes through
     * historyState.
     */
    public final StatusViewModel historyStore;
    public final MessageDelegate delegate;
    /**
     * Refers to the same flow object as mutableEvents.
     */
    public final MutableSharedFlow events;
    public final MutableSharedFlow mutableEvents;
    /**
     * Its repository supplies the observed history items.
     */
    public final SyncUseCase searchRepository;
    public final SearchInputHandler searchWordField;

    @Override
    public final void showMessage(SnackbarMessage snackbarMessage) {
        Intrinsics.checkNotNullParameter(snackbarMessage, "message");
        this.delegate.showMessage(snackbarMessage);
    }

    @Override
    public final Flow<Unit> dismissals() {
        return this.delegate.dismissals();
    }

    @Override
    public final Flow<SnackbarMessage> messages() {
        return this.delegate.messages();
    }

    /**
     * historyStore must be set before the history flow is built, because the onEach step calls
     * hide on it.
     */
    public RoadSearchTopViewModel(final TrafficInformationRoadSearchTopType trafficInformationRoadSearchTopType, SyncUseCase syncUseCase, MessageDelegate messageDelegate) {
        Intrinsics.checkNotNullParameter(trafficInformationRoadSearchTopType, "inputType");
        this.searchRepository = syncUseCase;
        this.delegate = messageDelegate;
        this.historyStore = new StatusViewModel(null, 1, null);
        // A null submit becomes "", which search turns into the no-keyword caution instead of a
        // search.
        this.searchWordField = new SearchInputHandler(new SearchInputHandler.SearchBarMode.Input(true, new SearchInputHandler.SearchBarMode.Input.InputListener() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onSubmit(String str) {
                RoadSearchTopViewModel.this.search(str != null ? str : "");
            }
        }), new UiText.Resource(R.string.transportation_road_search_hint), false, 0, null, 28);
        TimetableRepository historyRepository = syncUseCase.repository;
        // flowOn moves the upstream observation to the repository's dispatcher, so it does not run
        // on the collector's thread.
        Flow historyFlow = FlowKt.flowOn(historyRepository.dataSource.observeItems(), historyRepository.dispatcher);
        // Hides the history status view whenever the history list is emitted
        final class HistoryListFlow extends SuspendLambda implements Function2<Object, Object, Object> {
            public HistoryListFlow(Continuation<? super HistoryListFlow> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                RoadSearchTopViewModel.this.historyStore.hide();
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new HistoryListFlow((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                // Each call makes a new instance and runs its body straight away with Unit, so it
                // never suspends; the emitted value is ignored and Unit is returned.
                HistoryListFlow historyListFlow = (HistoryListFlow) (Object) create(value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                historyListFlow.invokeSuspend(unit);
                return unit;
            }
        }
        HistoryListFlow historyListFlow = new HistoryListFlow(null);
        // onEach passes every history item downstream unchanged after the hide.
        this.historyState = FlowKt.onEach(historyFlow, historyListFlow);
        // Collection runs in the view model scope's context and, as with any asLiveData, only
        // while the LiveData has an active observer, so history is observed and the status view
        // hidden only then.
        this.historyList = FlowLiveDataConversions.asLiveData(this.historyState, ViewModelKt.getViewModelScope(this).getCoroutineContext());
        // No replay and no extra buffer with SUSPEND: emit waits until every subscriber has taken
        // the event, and an event emitted while there are no subscribers is dropped.
        this.mutableEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = this.mutableEvents;
        // Only a ReSearch prefills the bar; any other input type leaves the text as
        // SearchInputHandler set it.
        if (trafficInformationRoadSearchTopType instanceof TrafficInformationRoadSearchTopType.ReSearch) {
            this.searchWordField.text.setValue(((TrafficInformationRoadSearchTopType.ReSearch) trafficInformationRoadSearchTopType).previousResultWord);
        }
    }

    @Override
    public final void dismissMessage() {
        this.delegate.dismissMessage();
    }

    /**
     * Only a length of zero is refused, so a word of spaces such as "  " still starts a search.
     */
    public final void search(String str) {
        Intrinsics.checkNotNullParameter(str, "word");
        if (str.length() == 0) {
            showMessage(new SnackbarMessage(new UiText.Resource(R.string.transportation_road_search_caution_no_keyword), null, 0, 6, null));
        } else {
            RoadSearchAction.SearchAction searchAction = new RoadSearchAction.SearchAction(str);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrafficInfoRoadSearchLoadAction(this, searchAction, null));
        }
    }

    /**
     * Casts the creator and the argument; an argument that is not a
     * TrafficInformationRoadSearchTopType throws ClassCastException.
     */
    public static final class Factory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((RoadSearchTopViewModelAssistedFactory) viewModelCreator, (TrafficInformationRoadSearchTopType) obj);
        }
    }

    public interface RoadSearchTopViewModelAssistedFactory extends ViewModelCreator<RoadSearchTopViewModel, TrafficInformationRoadSearchTopType> {
    }

    public interface RoadSearchAction {

        /**
         * Value object: two SearchActions are equal when their words are equal, and the hash comes
         * from the word alone.
         */
        public static final class SearchAction implements RoadSearchAction {
            public final String searchWord;

            public SearchAction(String str) {
                Intrinsics.checkNotNullParameter(str, "searchWord");
                this.searchWord = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchAction)) {
                    return false;
                }
                return Intrinsics.areEqual(this.searchWord, ((SearchAction) obj).searchWord);
            }

            @Override
            public final int hashCode() {
                return this.searchWord.hashCode();
            }

            @Override
            public final String toString() {
                return ConstantMappers.concatThree("Search(searchWord=", this.searchWord, ")");
            }
        }

        /**
         * Single shared instance; it has no fields.
         */
        public static final class NoAction implements RoadSearchAction {
            public static final NoAction INSTANCE = new NoAction();
        }
    }
}

package trafficinfo.search;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType;

import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import g30.d1;
import g30.e1_2;
import message.MessageDelegate;
import message.SnackbarMessage;
import repository.HistoryRepository;
import text.StringResolver;
import app.text.UiText;
import app.usecase.SyncUseCase;
import app.core.ConstantMappers;

/**
 * View model for the road search top screen. It owns the search box, watches the search history,
 * and forwards every snackbar call to the injected MessageDelegate.
 */
public final class RoadSearchTopViewModel extends ViewModel implements MessageDelegate {
    public static final Factory Companion = new Factory();
    public final androidx.lifecycle.h_2 historyList;
    public final g30.r0_2 historyState;
    public final StatusViewModel historyStore;
    public final MessageDelegate delegate;
    public final d1 events;
    public final d1 mutableEvents;
    public final SyncUseCase searchRepository;
    public final SearchInputHandler searchWordField;

    @Override
    public final void showSnackbar(SnackbarMessage snackbarMessage) {
        d30.d0_2.S(snackbarMessage, "message");
        this.delegate.showSnackbar(snackbarMessage);
    }

    @Override
    public final g30.g_2<h20.s_2> dismissEvents() {
        return this.delegate.dismissEvents();
    }

    @Override
    public final g30.g_2<SnackbarMessage> snackbarMessages() {
        return this.delegate.snackbarMessages();
    }

    /**
     * inputType sets the starting text. A ReSearch type prefills the box with its
     * previousResultWord; other types leave the box as built.
     */
    public RoadSearchTopViewModel(final TrafficInformationRoadSearchTopType trafficInformationRoadSearchTopType, SyncUseCase syncUseCase, MessageDelegate messageDelegate) {
        d30.d0_2.S(trafficInformationRoadSearchTopType, "inputType");
        this.searchRepository = syncUseCase;
        this.delegate = messageDelegate;
        this.historyStore = new StatusViewModel(null, 1, null);
        // Cancel does nothing; only a submit starts a search.
        this.searchWordField = new SearchInputHandler(new SearchInputHandler.SearchBarMode.InputMode(true, new SearchInputHandler.SearchBarMode.InputMode.InputListener() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onSubmit(String str) {
                // A null submission is treated as empty text, which search() answers with the
                // no-keyword snackbar instead of a request.
                RoadSearchTopViewModel.this.search(str != null ? str : "");
            }
        }), StringResolver.fromResource(UiText.Companion, R.string.transportation_road_search_hint), false, 0, null, 28);
        HistoryRepository historyRepository = syncUseCase.historyRepository;
        g30.g_2 historyFlow = b30.f.J(historyRepository.dao.observeAll(), historyRepository.dispatcher);
        // Hides the history status view whenever the history list is emitted
        final class HistoryListFlow extends n20.i_2 implements s20.p {
            public HistoryListFlow(l20.d_2<? super HistoryListFlow> continuation) {
                super(2, (l20.d_2) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                j40.a_2.R(obj);
                RoadSearchTopViewModel.this.historyStore.hide();
                return h20.s_2.a;
            }

            @Override
            public final l20.d_2<h20.s_2> create(Object obj, l20.d_2<?> continuation) {
                return (l20.d_2<h20.s_2>) (l20.d_2) new HistoryListFlow((l20.d_2) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                HistoryListFlow historyListFlow = (HistoryListFlow) (Object) create(obj, (l20.d_2) obj2);
                h20.s_2 unit = h20.s_2.a;
                historyListFlow.invokeSuspend(unit);
                return unit;
            }
        }
        HistoryListFlow historyListFlow = new HistoryListFlow(null);
        this.historyState = new g30.r0_2(historyFlow, historyListFlow);
        this.historyList = (androidx.lifecycle.h_2) androidx.lifecycle.n_2.b(this.historyState, androidx.activity.l_2.u(this).getCoroutineContext(), 2);
        // events and mutableEvents are the same object; events is the name the screen reads from.
        this.mutableEvents = (d1) e1_2.b(0, 0, null, 7);
        this.events = this.mutableEvents;
        // This must run after searchWordField is created, because it writes into that field's
        // text.
        if (trafficInformationRoadSearchTopType instanceof TrafficInformationRoadSearchTopType.ReSearch) {
            this.searchWordField.text.setValue(((TrafficInformationRoadSearchTopType.ReSearch) trafficInformationRoadSearchTopType).previousResultWord);
        }
    }

    @Override
    public final void dismissSnackbar() {
        this.delegate.dismissSnackbar();
    }

    /**
     * An empty word shows the no-keyword caution and starts nothing. Any other word, including one
     * made only of spaces, is wrapped in a SearchAction and handed to
     * TrafficInfoRoadSearchLoadAction.
     */
    public final void search(String str) {
        d30.d0_2.S(str, "word");
        if (str.length() == 0) {
            showSnackbar(new SnackbarMessage(StringResolver.fromResource(UiText.Companion, R.string.transportation_road_search_caution_no_keyword), null, 0, 6, null));
        } else {
            RoadSearchAction.SearchAction searchAction = new RoadSearchAction.SearchAction(str);
            bb.n_2.j0(androidx.activity.l_2.u(this), null, 0, new TrafficInfoRoadSearchLoadAction(this, searchAction, null), 3);
        }
    }

    public static final class Factory implements AssistedViewModelFactory {
        @Override
        public final androidx.lifecycle.d1.b_2 create(ViewModelCreator viewModelCreator, Object obj) {
            // Both casts are unchecked. obj must be a TrafficInformationRoadSearchTopType and the
            // creator a RoadSearchTopViewModelAssistedFactory, or a ClassCastException is thrown.
            return AssistedViewModelFactory.Defaults.provideFactory((RoadSearchTopViewModelAssistedFactory) viewModelCreator, (TrafficInformationRoadSearchTopType) obj);
        }
    }

    public interface RoadSearchTopViewModelAssistedFactory extends ViewModelCreator<RoadSearchTopViewModel, TrafficInformationRoadSearchTopType> {
    }

    public interface RoadSearchAction {

        /**
         * Equality and hash depend only on searchWord, so two actions built from the same word
         * hash alike.
         */
        public static final class SearchAction implements RoadSearchAction {
            public final String searchWord;

            public SearchAction(String str) {
                d30.d0_2.S(str, "searchWord");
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
                return d30.d0_2.z(this.searchWord, ((SearchAction) obj).searchWord);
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

        public static final class NoAction implements RoadSearchAction {
            /**
             * Stateless marker, used through this single INSTANCE.
             */
            public static final NoAction INSTANCE = new NoAction();
        }
    }
}

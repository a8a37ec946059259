/*
 * Holds the state for choosing timetable links. Built from a MultiLinkTimetableLinkSelectInputArg,
 * it seeds an editable list of selected links and a filter state flow, and it opens an event flow.
 * Each flow is also exposed under a second field that refers to the same object. A nested provider
 * turns the assisted creator plus the input into a ViewModelProvider.Factory.
 */
package app.timetable.multilink;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableLinkSelectInputArg;

import kotlin.collections.CollectionsKt;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiLinkTimetableLinkSelectViewModel extends ViewModel {

    public static final AssistedFactoryProvider Companion = new AssistedFactoryProvider();
    public final MultiLinkTimetableLinkSelectInputArg inputArg;
    public final MutableSharedFlow linkEvents;
    public final MutableSharedFlow linkEventFlow;
    public final MutableStateFlow filterState;
    public final MutableStateFlow filterStateFlow;
    public final ArrayList selectedLinks;

    public interface AssistedFactory extends ViewModelCreator<MultiLinkTimetableLinkSelectViewModel, MultiLinkTimetableLinkSelectInputArg> {
    }

    public MultiLinkTimetableLinkSelectViewModel(MultiLinkTimetableLinkSelectInputArg input) {
        super();
        Intrinsics.checkNotNullParameter(input, "input");
        inputArg = input;
        // The filter's useLinks wins. Only when it is null does the full list of available links
        // start out selected.
        List<TimetableLink> links = input.getFilter().useLinks;
        if (links == null) {
            links = input.getAvailableLinks();
        }
        // toMutableList returns a new list, so later edits to selectedLinks leave the input's
        // lists unchanged.
        selectedLinks = (ArrayList) CollectionsKt.toMutableList(links);
        filterState = StateFlowKt.MutableStateFlow(input.getFilter());
        filterStateFlow = filterState;
        // No replay and no extra buffer: emit suspends until every current subscriber has taken
        // the value, and with no subscribers the value is dropped.
        linkEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        linkEventFlow = linkEvents;
    }

    public static final class AssistedFactoryProvider implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object input) {
            // Both casts throw ClassCastException when given the wrong creator type or the wrong
            // input type.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((AssistedFactory) creator, (MultiLinkTimetableLinkSelectInputArg) input);
        }
    }
}

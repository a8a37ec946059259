package app.timetable.detail;

import androidx.lifecycle.SavedStateHandle;

import app.navigation.link.NavigationLink;
import app.route.NodePoint;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies a link picked from the link selection result. It clears the stored result, points the
 * view model at the link's node and link, and switches the search condition to that link.
 */
public final class LinkSelectHandler extends Lambda implements Function1 {
    public final SavedStateHandle $handle;
    public final String $key;
    public final TimetableDetailFragment $this_setupLinkSelectionHandling;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SavedStateHandle handle = $handle;
        if (handle != null) {
            // Removes the saved value under $key so the same pick is not applied again. This is
            // skipped when there is no handle.
            handle.set($key, null);
        }
        TimetableDetailParams params = (TimetableDetailParams) obj;
        TimetableDetailViewModel viewModel = $this_setupLinkSelectionHandling.getTimetableViewModel();
        // The selected operation belongs to the previous link, so it is cleared before the node
        // and link info are replaced.
        viewModel.selectedOperation.setValue(null);
        NodeLink link = params.link;
        viewModel.nodeFlow.setValue(BaseNode.Companion.create(link.nodeId, link.nodeName));
        viewModel.linkFlow.setValue(new TimetableDetailLink(link.id, link.name, link.color,
                link.getNameFor(params.direction), params.direction, link.linkType));
        viewModel.selectedDayType = params.dayType;
        MutableStateFlow searchConditionFlow = viewModel.searchConditionFlow;
        Object current;
        NodePoint next;
        // Retries until the search condition is switched to the selected link without a concurrent change
        do {
            current = searchConditionFlow.getValue();
            NodePoint point = (NodePoint) current;
            // Node, link and direction are replaced; the specified time and country are kept, and a
            // departure/arrival condition keeps its arrival node. Each pass re-reads the current
            // state, so a concurrent update is kept and the new link is applied on top of it.
            NavigationLink linkIdType = new NavigationLink.Normal(link.id);
            if (point instanceof NodePoint.DepartureArrival) {
                next = new NodePoint.DepartureArrival(link.nodeId, linkIdType, params.direction,
                        point.getSpecifiedTime(), point.getCountryCode(), ((NodePoint.DepartureArrival) point).torveRa);
            } else {
                next = new NodePoint.Normal(link.nodeId, linkIdType, params.direction, point.getSpecifiedTime(),
                        point.getCountryCode());
            }
        } while (!searchConditionFlow.compareAndSet(current, next));
        return Unit.INSTANCE;
    }

    public LinkSelectHandler(SavedStateHandle handle, String key, TimetableDetailFragment fragment) {
        super(1);
        $handle = handle;
        $key = key;
        $this_setupLinkSelectionHandling = fragment;
    }
}

package app.timetable.detail;

import androidx.lifecycle.SavedStateHandle;

import app.query.TimetableQuery;
import app.target.TimetableTarget;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies a link picked from the link selection result. It clears the stored result, points the
 * view model at the link's node and link, and switches the query to that link.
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
        viewModel.node.setValue(BaseNode.Companion.create(link.nodeId, link.nodeName));
        viewModel.linkInfo.setValue(new TimetableLinkInfo(link.linkId, link.linkName, link.lineColor,
                link.getDirectionName(params.linkType), params.linkType, link.companyName));
        viewModel.dateTime = params.dateTime;
        MutableStateFlow queryState = viewModel.queryState;
        Object current;
        TimetableQuery.Link linkQuery;
        NodeLink selectedLink;
        // Retries until the query state is switched to the selected link without a concurrent change
        do {
            Object value;
            current = value = queryState.getValue();
            TimetableQuery query = (TimetableQuery) value;
            if (query instanceof TimetableQuery.Link) {
                linkQuery = (TimetableQuery.Link) query;
            } else {
                // Any query that is not a Link is cast to Node and rebuilt as a Link, keeping its
                // node id, target, link type, date time and filter. A third query type would fail
                // this cast.
                TimetableQuery.Node nodeQuery = (TimetableQuery.Node) query;
                linkQuery = new TimetableQuery.Link(nodeQuery.nodeId, nodeQuery.target, nodeQuery.linkType,
                        nodeQuery.dateTime, nodeQuery.filter);
            }
            // Each pass re-reads the current state, so a concurrent update is kept and the new
            // link is applied on top of it.
            selectedLink = params.link;
        } while (!queryState.compareAndSet(current, TimetableQuery.Link.copy(linkQuery, selectedLink.nodeId,
                new TimetableTarget.Link(selectedLink.linkId), params.linkType, null, 24)));
        return Unit.INSTANCE;
    }

    public LinkSelectHandler(SavedStateHandle handle, String key, TimetableDetailFragment fragment) {
        super(1);
        $handle = handle;
        $key = key;
        $this_setupLinkSelectionHandling = fragment;
    }
}

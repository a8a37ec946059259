/*
 * Zero-argument action bound to a TimetableDirectionListBaseFragment that decides what to open for
 * the current node from the fragment's arguments. When the node has no main type, it is treated as
 * STATION. If a navigation id is present, the action either opens the get-off-station filter web
 * page (when isGetOff is set) or requests registration of a multi-link bookmark. Without a
 * navigation id it starts a multi-link timetable search. Both multi-link requests carry the node's
 * transport type, id and node type list.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import math.MathUtils;
import kotlin.Unit;


public final class TimetableNodeAction extends Lambda implements Function0 {
    /**
     * The fragment whose arguments the action reads and whose web-view and multi-link methods it
     * calls.
     */
    public final TimetableDirectionListBaseFragment viewModel;
    /**
     * Consulted only when the input has a navigation id. It then picks the web page over bookmark
     * registration.
     */
    public final boolean isGetOff;

    public TimetableNodeAction(TimetableDirectionListBaseFragment timetableDirectionListFragment, boolean z) {
        super(0);
        this.viewModel = timetableDirectionListFragment;
        this.isGetOff = z;
    }

    @Override
    public final Object invoke() {
        NodeType nodeType;
        NodeType type = this.viewModel.getArgsViewModel().input.getNode().getMainNodeType();
        // A missing main type falls back to STATION for both the transport type and the default
        // node type list.
        if (type == null) {
            nodeType = NodeType.STATION;
        } else {
            nodeType = type;
        }
        Integer navigationId = this.viewModel.getArgsViewModel().input.getNavigationId();
        // Only whether a navigation id is present matters here. Its value is never read.
        if (navigationId != null) {
            if (this.isGetOff) {
                TimetableDirectionListBaseFragment timetableDirectionListFragment = this.viewModel;
                Page.Induction induction = new Page.Induction(ShownFeature.TIMETABLE_FILTER_GET_OFF_STATION, null);
                timetableDirectionListFragment.onWebViewSelected(new WebViewInputArg.PageInputArg(induction, null, null, null, false, false, 254));
            } else {
                TimetableDirectionListBaseFragment timetableDirectionListFragment2 = this.viewModel;
                // The transport type comes from MathUtils.toTransportType applied to the resolved
                // node type.
                TransportLinkType.Transport transport = new TransportLinkType.Transport(MathUtils.toTransportType(nodeType));
                String id = this.viewModel.getArgsViewModel().input.getNode().getId();
                List<NodeType> nodeTypes = this.viewModel.getArgsViewModel().input.getNode().getNodeTypes();
                // A missing list becomes a one-element list of the resolved type. For example, a
                // node with neither a main type nor a list gives [STATION].
                if (nodeTypes == null) {
                    nodeTypes = CollectionsKt.listOf(nodeType);
                }
                TimetableDirectionListBaseFragment.onMultiLinkSearch(timetableDirectionListFragment2, new DirectTorveRaInputType.RegisterMultiLinkBookmark(transport, id, nodeTypes));
            }
        } else {
            TimetableDirectionListBaseFragment timetableDirectionListFragment3 = this.viewModel;
            TransportLinkType.Transport transport2 = new TransportLinkType.Transport(MathUtils.toTransportType(nodeType));
            String id2 = this.viewModel.getArgsViewModel().input.getNode().getId();
            List<NodeType> nodeTypes2 = this.viewModel.getArgsViewModel().input.getNode().getNodeTypes();
            if (nodeTypes2 == null) {
                nodeTypes2 = CollectionsKt.listOf(nodeType);
            }
            // The same transport, id and node type list as the bookmark branch, wrapped in a
            // search request instead.
            TimetableDirectionListBaseFragment.onMultiLinkSearch(timetableDirectionListFragment3, new DirectTorveRaInputType.SearchMultiLinkTimeTable(transport2, id2, nodeTypes2));
        }
        // Returns Unit because the action works only through its calls into the fragment.
        return Unit.INSTANCE;
    }
}

/*
 * Callback that reports a chosen node to the node search top fragment, together with a flag
 * computed from the node's country.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NodeSelectionHandler extends Lambda implements Function0 {
    public final NodeSearchTopFragment fragment;
    public final Poi.Node node;

    public NodeSelectionHandler(NodeSearchTopFragment nodeSearchTopFragment, Poi.Node node) {
        super(0);
        this.fragment = nodeSearchTopFragment;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        NodeSearchTopFragment nodeSearchTopFragment = this.fragment;
        Poi.Node node = this.node;
        // The flag is true only for a known country other than Japan. A node with a null country
        // gives false, the same as Japan.
        nodeSearchTopFragment.onNodeSelected(node, node.country != null && node.country != CountryCode.JAPAN);
        return Unit.INSTANCE;
    }
}

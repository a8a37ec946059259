/*
 * Wraps a NodeListFragment as a one-argument Kotlin function so each collected node is forwarded
 * to its onNodeSelected.
 */
package transportation.linklist;

import com.sysazo.local.sysazo.domainmodel.node.RubyNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NodeSelectHandler extends Lambda<Unit> implements Function1<RubyNode, Unit> {
    public final NodeListFragment fragment;

    public NodeSelectHandler(NodeListFragment nodeListFragment) {
        super(1);
        this.fragment = nodeListFragment;
    }

    @Override
    public final Unit invoke(RubyNode node) {
        // A null node throws here; Unit is returned because the function type needs a result.
        Intrinsics.checkNotNullParameter(node, "it");
        this.fragment.onNodeSelected(node);
        return Unit.INSTANCE;
    }
}

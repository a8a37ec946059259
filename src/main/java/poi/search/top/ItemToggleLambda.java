/*
 * Turns a (node, flag) pair emitted by a list item into a call to the node search top fragment's
 * selection handler.
 */
package poi.search.top;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import node.BasePoiNode;

public final class ItemToggleLambda extends Lambda implements Function1 {
    public final NodeSearchTopFragment handler;

    public ItemToggleLambda(NodeSearchTopFragment fragment) {
        super(1);
        this.handler = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The pair must hold a BasePoiNode first and a Boolean second; the boolean is passed on
        // unchanged.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        BasePoiNode basePoiNode = (BasePoiNode) pair.getFirst();
        boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
        handler.onNodeSelected(basePoiNode, booleanValue);
        return Unit.INSTANCE;
    }
}

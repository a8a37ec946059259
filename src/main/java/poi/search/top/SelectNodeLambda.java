/*
 * Zero-argument callback for a search history entry. When invoked, it reads the
 * NodeSearchTopViewModel through the history fragment's mpviewmodelClassImpl. It then emits the
 * entry's node as selected, with false as the second argument.
 */
package poi.search.top;

import history.NodeHistoryEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectNodeLambda extends Lambda implements Function0 {

    public final SearchHistoryFragment holder;
    public final NodeHistoryEntry node;

    @Override
    public final Object invoke() {

        ((NodeSearchTopViewModel)holder.mpviewmodelClassImpl.getValue()).emitHandleNodeSelected(this.node.node, false);

        return Unit.INSTANCE;
    }

    public SelectNodeLambda(SearchHistoryFragment holder, NodeHistoryEntry node) {

        super(0);

        this.holder = holder;
        this.node = node;
    }
}

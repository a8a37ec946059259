/*
 * A deferred action that hands a node to the link node list view model's item-click handling when
 * invoked. The node and the view model are captured at construction and reused unchanged on every
 * call. The contract-typed view model is cast to LinkNodeListViewModel, so invoking with any other
 * implementation throws ClassCastException.
 */
package app.transportation.support;

import kotlin.coroutines.EmptyCoroutineContext;
import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import transportation.linklist.LinkNodeListViewModel;
import transportation.linklist.NodeClickCoroutineKt;
import transportation.linklist.NodeListViewModelContract;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RubyNodeSaveAction extends Lambda implements Function0 {
    public final RubyNode node;
    /**
     * Must be a LinkNodeListViewModel by the time invoke runs, and a null value fails there rather
     * than at construction.
     */
    public final NodeListViewModelContract repository;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NodeListViewModelContract nodeListViewModelContract = repository;
        RubyNode node = this.node;
        LinkNodeListViewModel linkNodeListViewModel = (LinkNodeListViewModel) nodeListViewModelContract;
        // A null view model throws here, before the node is checked.
        Objects.requireNonNull(linkNodeListViewModel);
        Intrinsics.checkNotNullParameter(node, "node");
        // The actual click handling is the shared onBaseNodeItemClick, which takes the view model
        // as its first argument.
        NodeClickCoroutineKt.onBaseNodeItemClick(linkNodeListViewModel, node);
        return Unit.INSTANCE;
    }

    public RubyNodeSaveAction(NodeListViewModelContract nodeListViewModelContract, RubyNode rubyNode) {
        super(0);
        this.repository = nodeListViewModelContract;
        this.node = rubyNode;
    }
}

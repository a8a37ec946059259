package app.transportation.support;

import bb.CoroutineLauncher;
import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import coroutines.Intrinsics;
import h20.Unit;
import transportation.linklist.LinkNodeListViewModel;
import transportation.linklist.NodeClickCoroutine;
import transportation.linklist.NodeListViewModelContract;
import s20.Function0;
import t20.Lambda;

import java.util.Objects;

/**
 * Runs the node click for one RubyNode on the list view model.
 */
public final class RubyNodeSaveAction extends Lambda implements Function0 {
    public final RubyNode node;
    public final NodeListViewModelContract repository;

    @Override // s20.Function0
    public final Object invoke() {
        NodeListViewModelContract nodeListViewModelContract = repository;
        RubyNode node = this.node;
        // The contract must really be a LinkNodeListViewModel. Another type throws
        // ClassCastException, and null fails the next check.
        LinkNodeListViewModel linkNodeListViewModel = (LinkNodeListViewModel) nodeListViewModelContract;
        Objects.requireNonNull(linkNodeListViewModel);
        Intrinsics.S(node, "node");
        // The click is handled asynchronously in the view model's scope.
        CoroutineLauncher.launch(androidx.activity.l_2.u(linkNodeListViewModel), null, 0, new NodeClickCoroutine(linkNodeListViewModel, node, null), 3);
        return Unit.a;
    }

    public RubyNodeSaveAction(NodeListViewModelContract nodeListViewModelContract, RubyNode rubyNode) {
        super(0);
        this.repository = nodeListViewModelContract;
        this.node = rubyNode;
    }
}

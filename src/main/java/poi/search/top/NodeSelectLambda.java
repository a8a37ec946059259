package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import h20.Unit;

/**
 * 駅を選択したときのラムダ関数です。
 */
public final class NodeSelectLambda extends Lambda implements Function0 {

    public final NodeSearchTopFragment fragment;
    public final Poi.Node node;

    @Override
    public final Object invoke() {

        // The second argument is the negation of the check on the node's country.
        fragment.onNodeSelected(node, !af.d_2.R(node.country));

        return Unit.INSTANCE;
    }

    public NodeSelectLambda(NodeSearchTopFragment fragment, Poi.Node node) {

        super(0);

        this.fragment = fragment;
        this.node = node;
    }
}

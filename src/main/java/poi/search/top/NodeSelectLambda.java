package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 駅を選択したときのラムダ関数です。
 */
public final class NodeSelectLambda extends Lambda implements Function0 {

    public final NodeSearchTopFragment fragment;
    public final Poi.Node node;

    @Override
    public final Object invoke() {

        // The second argument is true for a node in a known country other than Japan.
        fragment.onNodeSelected(node, node.country != null && node.country != CountryCode.JAPAN);

        return Unit.INSTANCE;
    }

    public NodeSelectLambda(NodeSearchTopFragment fragment, Poi.Node node) {

        super(0);

        this.fragment = fragment;
        this.node = node;
    }
}

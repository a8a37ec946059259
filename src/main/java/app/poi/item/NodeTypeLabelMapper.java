/*
 * Kotlin one-argument function object that casts its argument to NodeType and returns
 * PoiItemUiModel.Companion.nodeTypeLabel for it; PoiItemUiModel passes the shared instance as the
 * per-element label mapper when it joins a node's types.
 */
package app.poi.item;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NodeTypeLabelMapper extends Lambda implements Function1 {
    public static final NodeTypeLabelMapper instance = new NodeTypeLabelMapper();

    public NodeTypeLabelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NodeType nodeType = (NodeType) obj;
        return PoiItemUiModel.Companion.nodeTypeLabel(nodeType);
    }
}

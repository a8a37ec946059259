/*
 * Turns a node type into a resource-backed UI text and serves as the per-item mapper when node
 * types are joined into one label. A single shared INSTANCE serves every caller, since the
 * converter keeps no state.
 */
package app.transportation.support;

import app.text.UiText;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NodeTypeConverter extends Lambda implements Function1 {
    public static final NodeTypeConverter INSTANCE = new NodeTypeConverter();

    @Override
    public final Object invoke(Object obj) {
        NodeType nodeType = (NodeType) obj;
        Intrinsics.checkNotNullParameter(nodeType, "it");
        // The type-to-string-resource table lives in NodeTypeLabels.
        int resId = NodeTypeLabels.getResId(nodeType);
        return new UiText.Resource(resId);
    }

    public NodeTypeConverter() {
        super(1);
    }
}

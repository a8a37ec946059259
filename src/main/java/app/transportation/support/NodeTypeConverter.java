package app.transportation.support;

import app.text.UiText;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import a3.StringResolver;
import a40.NodeTypes;
import coroutines.Intrinsics;
import s20.Function1;
import t20.Lambda;

/**
 * Maps one NodeType to its display text through the node type's string resource. INSTANCE is a
 * shared, stateless singleton used as the per-item transform when node types are joined.
 */
public final class NodeTypeConverter extends Lambda implements Function1 {
    public static final NodeTypeConverter INSTANCE = new NodeTypeConverter();

    @Override
    public final Object invoke(Object obj) {
        NodeType nodeType = (NodeType) obj;
        Intrinsics.S(nodeType, "it");
        UiText.UiTextFactory uiTextFactory = UiText.Companion;
        int resId = NodeTypes.getResId(nodeType);
        return StringResolver.resourceText(uiTextFactory, resId);
    }

    public NodeTypeConverter() {
        super(1);
    }
}

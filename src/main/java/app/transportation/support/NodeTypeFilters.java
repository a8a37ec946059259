/*
 * Builds a point of interest's node-type label as UI text. When the node has a non-empty type
 * list, the types are joined with a slash, each mapped to its string resource. Otherwise only the
 * main type is shown, and STATION is used when that is null too. The work is done inside a builder
 * block given to UiText.build.
 */
package app.transportation.support;

import app.text.UiText;
import app.dateformat.ListJoiner;
import kotlin.Unit;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import kotlin.jvm.functions.Function1;
import node.BasePoiNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class NodeTypeFilters {
    public static final UiText toNodeTypeFilter(final BasePoiNode basePoiNode) {
        Intrinsics.checkNotNullParameter(basePoiNode, "<this>");
        final class NodeTypeFilterAction extends Lambda implements Function1 {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                UiText.TextBuilder textBuilder = (UiText.TextBuilder) obj;
                Intrinsics.checkNotNullParameter(textBuilder, "$this$build");
                // Read inside the block, so the types are taken from the node at the moment the
                // block runs.
                List nodeTypes = basePoiNode.getNodeTypes();
                boolean noNodeTypes = true;
                // A null list and an empty list take the same path.
                if (nodeTypes != null && !nodeTypes.isEmpty()) {
                    noNodeTypes = false;
                }
                if (noNodeTypes) {
                    UiText.Companion uiTextFactory = UiText.Companion;
                    NodeType mainNodeType = basePoiNode.getMainNodeType();
                    if (mainNodeType == null) {
                        // A node with neither types nor a main type is labelled as a station.
                        mainNodeType = NodeType.STATION;
                    }
                    int resId = NodeTypeLabels.getResId(mainNodeType);
                    Objects.requireNonNull(uiTextFactory);
                    textBuilder.add(new UiText.Resource(resId));
                } else {
                    // For example, types A and B give A's label, a "/", then B's label. Each type
                    // is mapped through NodeTypeConverter.
                    textBuilder.add(ListJoiner.joinToRichText(nodeTypes, "/", NodeTypeConverter.INSTANCE));
                }
                return Unit.INSTANCE;
            }

            public NodeTypeFilterAction() {
                super(1);
            }
        }
        return UiText.Companion.build(new NodeTypeFilterAction());
    }
}

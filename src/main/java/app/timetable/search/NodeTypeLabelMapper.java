/*
 * Maps a node type to a UiText resource label, using the id from NodeTypeLabels.getResId. The
 * mapper keeps no state, so the shared INSTANCE can be reused by every caller.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import app.transportation.support.NodeTypeLabels;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NodeTypeLabelMapper extends Lambda<UiText> implements Function1<NodeType, UiText> {
    public static final NodeTypeLabelMapper INSTANCE = new NodeTypeLabelMapper();

    public NodeTypeLabelMapper() {
        super(1);
    }

    @Override
    public final UiText invoke(NodeType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new UiText.Resource(NodeTypeLabels.getResId(it));
    }
}

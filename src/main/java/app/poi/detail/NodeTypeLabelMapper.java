package app.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Maps a transport node type to its display label
public final class NodeTypeLabelMapper extends Lambda implements Function1 {
    public static final NodeTypeLabelMapper instance = new NodeTypeLabelMapper();

    public NodeTypeLabelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NodeType nodeType = (NodeType) obj;
        Intrinsics.checkNotNullParameter(nodeType, "it");
        PoiDetailBindResult.PoiDetailBindResultCompanion poiDetailBindResultCompanion = PoiDetailBindResult.Companion;
        Objects.requireNonNull(poiDetailBindResultCompanion);
        // Labels depend on the declaration order of NodeType. Reordering its constants swaps
        // labels, and any ordinal above 3 throws NoWhenBranchMatchedException.
        int ordinal = nodeType.ordinal();
        if (ordinal == 0) {
            return "駅";
        }
        if (ordinal == 1) {
            return "港";
        }
        if (ordinal == 2) {
            return "バス停";
        }
        if (ordinal == 3) {
            return "空港";
        }
        throw new NoWhenBranchMatchedException();
    }
}

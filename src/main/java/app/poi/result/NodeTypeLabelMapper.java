/*
 * Singleton function that maps a non-null NodeType to a Japanese label by ordinal: 0 gives 駅
 * (station), 1 gives 港 (port), 2 gives バス停 (bus stop) and 3 gives 空港 (airport). Any other ordinal
 * throws NoWhenBranchMatchedException, so a new NodeType constant needs its own branch here.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NodeTypeLabelMapper extends Lambda implements Function1 {
    public static final NodeTypeLabelMapper INSTANCE = new NodeTypeLabelMapper();

    public NodeTypeLabelMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NodeType nodeType = (NodeType) obj;
        Intrinsics.checkNotNullParameter(nodeType, "it");
        Objects.requireNonNull(SydaTraListItem.Companion);
        int ordinal = nodeType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            return ordinal != 1 ? ordinal != 2 ? "空港" : "バス停" : "港";
        }
        return "駅";
    }
}

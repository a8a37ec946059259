/*
 * Maps a NodeType to a fixed label string chosen by its ordinal. INSTANCE is a shared, stateless
 * function, so any caller can reuse it.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class NodeTypeLabel extends Lambda implements Function1 {

    public static final NodeTypeLabel INSTANCE = new NodeTypeLabel();

    @Override
    public final Object invoke(Object obj) {
        NodeType nodeType = (NodeType) obj;
        Intrinsics.checkNotNullParameter(nodeType, "it");
        PoiItem.Factory companion = PoiItem.Companion;
        Objects.requireNonNull(companion);
        // Works from ordinal, so reordering the NodeType constants changes which label each gets.
        // Ordinals 0 to 3 each have a label; any other value throws NoWhenBranchMatchedException.
        int ordinal = nodeType.ordinal();
        String string = "";

        // Nesting checks 0, then 1, then 2, then 3. For example, ordinal 2 passes the first two
        // tests and takes the branch under the third.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        string = "空港";
                    }
                } else {
                    string = "バス停";
                }
            } else {
                string = "港";
            }
        } else {
            string = "駅";
        }
        return string;
    }

    public NodeTypeLabel() {
        super(1);
    }
}

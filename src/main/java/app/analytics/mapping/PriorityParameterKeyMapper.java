/*
 * Converts one before/after priority parameter into a dot-joined key made of its departure node
 * ID, torveRaId, link ID, a direction digit and a priority digit. A single shared instance serves
 * as the Kotlin one-argument function that PriorityParameterKeys applies to each list element
 * while joining.
 */
package app.analytics.mapping;

import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterPriorityParameter;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.internal.Lambda;


import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PriorityParameterKeyMapper extends Lambda implements Function1 {
    public static final PriorityParameterKeyMapper INSTANCE = new PriorityParameterKeyMapper();

    @Override
    public final Object invoke(Object o) {
        BeforeAfterPriorityParameter param = (BeforeAfterPriorityParameter) o;
        // A null argument throws here, before any getter is called.
        Intrinsics.checkNotNullParameter(param, "it");
        TransportDirectionType direction = param.getDirection();
        String directionKey;
        // UP becomes "0" and DOWN becomes "1". Any other constant throws
        // NoWhenBranchMatchedException, and a null direction makes the switch itself throw.
        switch (direction) {
            case UP:
                directionKey = "0";
                break;
            case DOWN:
                directionKey = "1";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A priority parameter adds "1" and a non-priority one adds "0".
        String priorityKey = !param.isPriority() ? "0" : "1";
        // The limit of -1 means the list is never truncated. For example, node "N1", torveRaId
        // "T2", link "L3", DOWN and priority give "N1.T2.L3.1.1".
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{param.getDepartureNodeId(),
                param.getTorveRaId(), param.getLinkId(), directionKey, priorityKey}), ".", "", "", -1, "...", null);
    }

    public PriorityParameterKeyMapper() {
        // Arity 1 matches the single parameter that invoke takes.
        super(1);
    }
}

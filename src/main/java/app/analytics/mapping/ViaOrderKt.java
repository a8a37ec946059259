/*
 * Converts a ViaOrder constant into "optimize" or "keep".
 */
package app.analytics.mapping;

import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ViaOrderKt {
    public static final String toApiValue(ViaOrder order) {
        // A null order throws here.
        Intrinsics.checkNotNullParameter(order, "<this>");
        switch (order) {
            case OPTIMIZE:
                return "optimize";
            case KEEP:
                return "keep";
            // A constant not handled above throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

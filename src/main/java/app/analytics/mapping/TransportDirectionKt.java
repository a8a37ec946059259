/*
 * Converts a transport direction into "up" or "down". These words differ from the "0"/"1" digits
 * that PriorityParameterKeyMapper uses for the same enum.
 */
package app.analytics.mapping;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class TransportDirectionKt {
    public static final String toApiValue(TransportDirectionType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case UP:
                return "up";
            case DOWN:
                return "down";
            // Any other constant throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

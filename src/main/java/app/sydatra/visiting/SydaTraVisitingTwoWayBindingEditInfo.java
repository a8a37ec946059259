/*
 * Holds the MutableStateFlow<String> for a visit memo, shared between a two-way binding and
 * whatever collects the flow. equals and hashCode come from the flow object itself, not from
 * reading its current string. Two instances therefore match only when the flow objects compare
 * equal, whatever text they hold.
 */
package app.sydatra.visiting;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SydaTraVisitingTwoWayBindingEditInfo {

    public static final TwoWayBindingInfoCompanion Companion;

    public final MutableStateFlow<String> memo;

    static {
        Companion = new TwoWayBindingInfoCompanion();
    }

    public SydaTraVisitingTwoWayBindingEditInfo(MutableStateFlow<String> memo) {
        this.memo = memo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraVisitingTwoWayBindingEditInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.memo, ((SydaTraVisitingTwoWayBindingEditInfo) obj).memo);
    }

    public final int hashCode() {
        return this.memo.hashCode();
    }

    public final String toString() {
        return "SydaTraVisitingTwoWayBindingEditInfo(memo=" + this.memo + ")";
    }

    public static final class TwoWayBindingInfoCompanion {
    }
}

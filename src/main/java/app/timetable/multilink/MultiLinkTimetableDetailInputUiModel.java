/*
 * Immutable pair of nodes, a departure node and torveRa, compared field by field so that it can
 * serve as a value key.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.node.RubyNode;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLinkTimetableDetailInputUiModel {

    public static final Companion Companion = new Companion();

    public final RubyNode departureNode;
    public final RubyNode torveRa;

    public MultiLinkTimetableDetailInputUiModel(RubyNode departureNode, RubyNode torveRa) {
        // Both nodes are required. A null argument throws before either field is assigned.
        Intrinsics.checkNotNullParameter(departureNode, "departureNode");
        Intrinsics.checkNotNullParameter(torveRa, "torveRa");
        this.departureNode = departureNode;
        this.torveRa = torveRa;
        this.departureNode.name.length();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MultiLinkTimetableDetailInputUiModel)) {
            return false;
        } else {
            MultiLinkTimetableDetailInputUiModel other = (MultiLinkTimetableDetailInputUiModel) obj;
            // Fields are compared with null-safe equals, departure node first, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.departureNode, other.departureNode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.torveRa, other.torveRa)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, keeping the two consistent. For
        // example, a departure hash of 2 and a torveRa hash of 5 give 5 + 2 * 31 = 67.
        return this.torveRa.hashCode() + this.departureNode.hashCode() * 31;
    }

    @Override
    public final String toString() {
        RubyNode departureNode = this.departureNode;
        RubyNode torveRa = this.torveRa;
        return "MultiLinkTimetableDetailInputUiModel(departureNode=" + departureNode + ", torveRa=" + torveRa + ")";
    }

    public static final class Companion {}
}

/*
 * Value type pairing a history node with a pinned flag; equals and hashCode cover both fields, so
 * entries compare by content.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import node.BasePoiNode;

public final class NodeHistoryEntry {
    public final BasePoiNode node;
    public final boolean pinned;

    public NodeHistoryEntry(boolean pinned, BasePoiNode node) {
        this.pinned = pinned;
        this.node = node;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeHistoryEntry)) {
            return false;
        }
        NodeHistoryEntry other2 = (NodeHistoryEntry) other;
        if (this.pinned != other2.pinned) {
            return false;
        }
        // Null-tolerant comparison of the nodes.
        return Intrinsics.areEqual(this.node, other2.node);
    }

    public int hashCode() {
        // Calls node.hashCode(), so node must be non-null here. A node hashing to 100 gives 131
        // when pinned and 100 when not.
        return this.node.hashCode() + ((this.pinned ? 1 : 0) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NodeHistory(isPinned=");
        sb.append(this.pinned);
        sb.append(", node=");
        sb.append(this.node);
        sb.append(')');
        return sb.toString();
    }
}

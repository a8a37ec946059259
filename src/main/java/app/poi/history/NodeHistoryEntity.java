/*
 * Holds one node history row as an immutable value, with Kotlin-style null checks, value equality
 * over all nine fields, a matching hash and a readable string. NodeHistoryDaoImpl builds these
 * from cursor rows and binds their fields when inserting.
 */
package app.poi.history;

import kotlin.jvm.internal.Intrinsics;

import app.core.ConstantMappers;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;


import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class NodeHistoryEntity {

    public final String addressName;
    public final boolean isPinned;
    /**
     * Stored in the nodeType column; the DAO converts it by name and knows only four constants.
     */
    public final NodeType mainNodeType;
    public final String nodeId;
    public final String nodeName;
    /**
     * Serialized by the DAO into one text column; may be null.
     */
    public final List<String> nodeTypes;
    public final String nodeRuby;
    public final LocalDateTime registerTime;
    public final LocalDateTime updateTime;

    /**
     * nodeId, nodeName, registerTime and updateTime must be non-null, or Intrinsics throws at
     * construction; the other fields may be null.
     */
    public NodeHistoryEntity(String nodeId, String nodeName, String nodeRuby, String addressName, NodeType nodeType, List<String> nodeTypes, boolean isPinned, LocalDateTime registerTime, LocalDateTime updateTime) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.nodeRuby = nodeRuby;
        this.addressName = addressName;
        this.mainNodeType = nodeType;
        this.nodeTypes = nodeTypes;
        this.isPinned = isPinned;
        this.registerTime = registerTime;
        this.updateTime = updateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares every field, the enum by identity and the rest with null-tolerant areEqual, so
        // two rows that differ only in updateTime are not equal.
        return this == obj || ((obj instanceof NodeHistoryEntity) && Intrinsics.areEqual(this.nodeId, ((NodeHistoryEntity) obj).nodeId) && Intrinsics.areEqual(this.nodeName, ((NodeHistoryEntity) obj).nodeName) && Intrinsics.areEqual(this.nodeRuby, ((NodeHistoryEntity) obj).nodeRuby) && Intrinsics.areEqual(this.addressName, ((NodeHistoryEntity) obj).addressName) && this.mainNodeType == ((NodeHistoryEntity) obj).mainNodeType && Intrinsics.areEqual(this.nodeTypes, ((NodeHistoryEntity) obj).nodeTypes) && this.isPinned == ((NodeHistoryEntity) obj).isPinned && Intrinsics.areEqual(this.registerTime, ((NodeHistoryEntity) obj).registerTime) && Intrinsics.areEqual(this.updateTime, ((NodeHistoryEntity) obj).updateTime));
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order as h = h * 31 + fieldHash, counting null as 0 and
        // isPinned as 1 or 0. The four constructor-checked fields are hashed without null checks.
        // Entities that are equal by equals give equal hashes, since both methods use the same
        // fields.
        int combineHash = (this.nodeId.hashCode() * 31 + this.nodeName.hashCode()) * 31;
        String nodeRuby = this.nodeRuby;
        int rubyHash = (combineHash + (nodeRuby == null ? 0 : nodeRuby.hashCode())) * 31;
        String addressName = this.addressName;
        int addressHash = (rubyHash + (addressName == null ? 0 : addressName.hashCode())) * 31;
        NodeType nodeType = this.mainNodeType;
        int nodeTypeHash = (addressHash + (nodeType == null ? 0 : nodeType.hashCode())) * 31;
        List<String> list = this.nodeTypes;
        int nodeTypesHash = (nodeTypeHash + (list != null ? list.hashCode() : 0)) * 31;
        boolean z = this.isPinned;
        int pinnedHash = (nodeTypesHash + (z ? 1 : 0)) * 31;
        int registerTimeHash = (pinnedHash + this.registerTime.hashCode()) * 31;
        return this.updateTime.hashCode() + registerTimeHash;
    }

    @Override
    public final String toString() {
        String nodeId = this.nodeId;
        String nodeName = this.nodeName;
        String nodeRuby = this.nodeRuby;
        String addressName = this.addressName;
        NodeType nodeType = this.mainNodeType;
        List<String> list = this.nodeTypes;
        boolean z = this.isPinned;
        LocalDateTime registerTime = this.registerTime;
        LocalDateTime updateTime = this.updateTime;
        // Produces NodeHistoryEntity(nodeId=..., ...) with every field in constructor order; null
        // fields print as null.
        StringBuilder concatFive = ConstantMappers.concatFive("NodeHistoryEntity(nodeId=", nodeId, ", nodeName=", nodeName, ", nodeRuby=");
        concatFive.append(nodeRuby).append(", addressName=").append(addressName).append(", mainNodeType=");
        concatFive.append(nodeType);
        concatFive.append(", nodeTypes=");
        concatFive.append(list);
        concatFive.append(", isPinned=");
        concatFive.append(z);
        concatFive.append(", registerTime=");
        concatFive.append(registerTime);
        concatFive.append(", updateTime=");
        concatFive.append(updateTime);
        concatFive.append(")");
        return concatFive.toString();
    }
}

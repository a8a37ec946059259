/*
 * An immutable value for one station history row. StationHistoryDaoImpl binds its fields on insert
 * and builds one per cursor row on read.
 */
package app.poi.history;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

/**
 * One row of station_history_t: a station the user looked at, keyed by nodeId.
 */
public final class StationHistoryEntity {

    public final String nodeId;
    public final String nodeName;
    public final String nodeRuby;
    public final String addressName;
    /**
     * Pinned rows sort ahead of every unpinned row in the DAO's list and pruning order.
     */
    public final boolean isPinned;
    public final LocalDateTime registerTime;
    public final LocalDateTime updateTime;

    /**
     * nodeRuby and addressName may be null.
     */
    public StationHistoryEntity(String nodeId, String nodeName, String nodeRuby, String addressName, boolean isPinned, LocalDateTime registerTime, LocalDateTime updateTime) {
        // These four must be non-null, and a null throws at construction. The same check applies
        // to rows the DAO reads back.
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.nodeRuby = nodeRuby;
        this.addressName = addressName;
        this.isPinned = isPinned;
        this.registerTime = registerTime;
        this.updateTime = updateTime;
    }
}

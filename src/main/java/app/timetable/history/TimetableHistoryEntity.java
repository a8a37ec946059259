/*
 * Immutable value record of one timetable history entry: a node, a link and a direction on it,
 * display names and readings, a line name and color, reachable link ids, and register and update
 * times. The main constructor rejects null for seven fields, and the rest may be null. equals,
 * hashCode and toString all cover the same fifteen fields, so entries that differ only in
 * updateTime are unequal. A second constructor takes a bit mask that replaces chosen arguments
 * with empty strings or null before delegating.
 */
package app.timetable.history;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class TimetableHistoryEntity {

    /**
     * Required; the constructor throws if it is null.
     */
    public final String nodeId;

    public final String linkId;

    /**
     * May be null; equals compares it by reference identity.
     */
    public final TransportDirectionType direction;

    public final String nodeName;

    public final String nodeNameRuby;

    public final String lineName;

    public final String lineColor;

    public final TransportLinkType linkType;

    public final String directionName;

    /**
     * Required, like nodeId, linkId, nodeName, directionName, registerTime and updateTime.
     */
    public final String torveRaId;

    public final String torveRaName;

    public final String torveRaRuby;

    /**
     * May be null; equality and hashing go through List.equals and List.hashCode, so element order
     * matters.
     */
    public final List<String> reachableLinkIdList;

    public final LocalDateTime registerTime;

    /**
     * Takes part in equality, so otherwise identical entries with different update times are
     * unequal.
     */
    public final LocalDateTime updateTime;

    public TimetableHistoryEntity(
        String nodeId,
        String linkId,
        TransportDirectionType direction,
        String nodeName,
        String nodeNameRuby,
        String lineName,
        String lineColor,
        TransportLinkType linkType,
        String directionName,
        String torveRaId,
        String torveRaName,
        String torveRaRuby,
        List<String> reachableLinkIdList,
        LocalDateTime registerTime,
        LocalDateTime updateTime
    ) {
        // Each check throws with the parameter name in its message, and all of them run before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(directionName, "directionName");
        Intrinsics.checkNotNullParameter(torveRaId, "torveRaId");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.nodeId = nodeId;
        this.linkId = linkId;
        this.direction = direction;
        this.nodeName = nodeName;
        this.nodeNameRuby = nodeNameRuby;
        this.lineName = lineName;
        this.lineColor = lineColor;
        this.linkType = linkType;
        this.directionName = directionName;
        this.torveRaId = torveRaId;
        this.torveRaName = torveRaName;
        this.torveRaRuby = torveRaRuby;
        this.reachableLinkIdList = reachableLinkIdList;
        this.registerTime = registerTime;
        this.updateTime = updateTime;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in declaration order, where a null field adds 0 and
        // int overflow wraps silently. For example, if nodeId hashes to 2 and linkId to 3, the
        // value after the next step is 2*31+3 = 65.
        int result = nodeId.hashCode();
        result = result * 31 + linkId.hashCode();
        result = result * 31 + (direction == null ? 0 : direction.hashCode());
        result = result * 31 + nodeName.hashCode();
        result = result * 31 + (nodeNameRuby == null ? 0 : nodeNameRuby.hashCode());
        result = result * 31 + (lineName == null ? 0 : lineName.hashCode());
        result = result * 31 + (lineColor == null ? 0 : lineColor.hashCode());
        result = result * 31 + (linkType == null ? 0 : linkType.hashCode());
        result = result * 31 + directionName.hashCode();
        result = result * 31 + torveRaId.hashCode();
        result = result * 31 + (torveRaName == null ? 0 : torveRaName.hashCode());
        result = result * 31 + (torveRaRuby == null ? 0 : torveRaRuby.hashCode());
        result = result * 31 + (reachableLinkIdList == null ? 0 : reachableLinkIdList.hashCode());
        result = result * 31 + registerTime.hashCode();
        return result * 31 + updateTime.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof TimetableHistoryEntity)) {
            return false;
        }
        TimetableHistoryEntity that = (TimetableHistoryEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(nodeId, that.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkId, that.linkId)) {
            return false;
        }
        // Reference comparison, unlike the areEqual calls used for the other fields.
        if (direction != that.direction) {
            return false;
        }
        if (!Intrinsics.areEqual(nodeName, that.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(nodeNameRuby, that.nodeNameRuby)) {
            return false;
        }
        if (!Intrinsics.areEqual(lineName, that.lineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lineColor, that.lineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkType, that.linkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(directionName, that.directionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(torveRaId, that.torveRaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(torveRaName, that.torveRaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(torveRaRuby, that.torveRaRuby)) {
            return false;
        }
        if (!Intrinsics.areEqual(reachableLinkIdList, that.reachableLinkIdList)) {
            return false;
        }
        if (!Intrinsics.areEqual(registerTime, that.registerTime)) {
            return false;
        }
        return Intrinsics.areEqual(updateTime, that.updateTime);
    }

    @Override
    public String toString() {
        // Prints every field, with null ones shown as the text null.
        return "TimetableHistoryEntity(nodeId=" + nodeId + ", linkId=" + linkId + ", direction=" + direction
                + ", nodeName=" + nodeName + ", nodeNameRuby=" + nodeNameRuby + ", lineName=" + lineName
                + ", lineColor=" + lineColor + ", linkType=" + linkType + ", directionName=" + directionName
                + ", torveRaId=" + torveRaId + ", torveRaName=" + torveRaName
                + ", torveRaRuby=" + torveRaRuby + ", reachableLinkIdList=" + reachableLinkIdList
                + ", registerTime=" + registerTime + ", updateTime=" + updateTime + ")";
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value.
    public TimetableHistoryEntity(
        String nodeId,
        String linkId,
        TransportDirectionType direction,
        String nodeName,
        String nodeNameRuby,
        String lineName,
        String lineColor,
        TransportLinkType linkType,
        String directionName,
        String torveRaId,
        String torveRaName,
        String torveRaRuby,
        List reachableLinkIdList,
        LocalDateTime registerTime,
        LocalDateTime updateTime,
        int defaultsMask
    ) {
        // Only bits 0x2, 0x4 and 0x20 through 0x1000 are read; nodeId, nodeName, nodeNameRuby and
        // the two times always pass through unchanged. For example, mask 0x102 makes linkId and
        // directionName empty strings and keeps the rest. The required registerTime and updateTime
        // have no default, so null for them still throws.
        this(nodeId, (defaultsMask & 2) != 0 ? "" : linkId, (defaultsMask & 4) != 0 ? null : direction, nodeName,
                nodeNameRuby, (defaultsMask & 0x20) != 0 ? null : lineName,
                (defaultsMask & 0x40) != 0 ? null : lineColor, (defaultsMask & 0x80) != 0 ? null : linkType,
                (defaultsMask & 0x100) != 0 ? "" : directionName, (defaultsMask & 0x200) != 0 ? "" : torveRaId,
                (defaultsMask & 0x400) != 0 ? null : torveRaName,
                (defaultsMask & 0x800) != 0 ? null : torveRaRuby,
                (defaultsMask & 0x1000) != 0 ? null : reachableLinkIdList, registerTime, updateTime);
    }
}

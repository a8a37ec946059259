/*
 * Immutable value holder for one timetable bookmark: node, link, direction and torveRa
 * identifiers, display names with ruby, line styling, a pinned flag and register/update times. The
 * main constructor rejects null nodeId, nodeName, registerTime and updateTime; every other
 * reference field may be null. The second constructor takes a defaultsMask and forwards to the
 * main one, putting defaults in place of selected arguments. equals and hashCode both walk all
 * nineteen fields in declaration order, so equal instances hash alike.
 */
package app.timetable.history;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

/**
 * 時刻表ブックマークのエンティティ
 */
public final class TimetableBookmarkEntity {
    /**
     * Set to 0 when bit 1 of defaultsMask is set; otherwise taken as passed.
     */
    public final int id;
    /**
     * Cannot be null; the constructor checks it before any field is assigned.
     */
    public final String nodeId;
    public final String linkId;
    /**
     * Compared by reference (!=) in equals, not through Intrinsics.areEqual as linkType is.
     */
    public final TransportDirectionType direction;
    /**
     * Cannot be null; checked in the constructor. It has no default bit in defaultsMask.
     */
    public final String nodeName;
    public final String nodeNameRuby;
    public final String lineName;
    public final String lineColor;
    /**
     * Compared with Intrinsics.areEqual in equals, so its own equals decides the match.
     */
    public final TransportLinkType linkType;
    public final String directionName;
    /**
     * No defaultsMask bit covers this field, so it is always the value passed.
     */
    public final String filterData;
    public final String torveRaId;
    public final String torveRaName;
    public final String torveRaRuby;
    /**
     * Held as a single String; equality and hashing use its text as is.
     */
    public final String availableLinks;
    /**
     * Compared by reference in equals; a null value adds 0 to the hash.
     */
    public final CountryCode countryCode;
    /**
     * Forced to false when bit 65536 of defaultsMask is set.
     */
    public final boolean isPinned;
    /**
     * Cannot be null; checked in the constructor, as updateTime is.
     */
    public final LocalDateTime registerTime;
    public final LocalDateTime updateTime;

    /**
     * The four null checks run first, so a null required argument fails the call before any field
     * is set.
     */
    public TimetableBookmarkEntity(int id, String nodeId, String linkId, TransportDirectionType direction, String nodeName, String nodeNameRuby, String lineName, String lineColor, TransportLinkType linkType, String directionName, String filterData, String torveRaId, String torveRaName, String torveRaRuby, String availableLinks, CountryCode countryCode, boolean isPinned, LocalDateTime registerTime, LocalDateTime updateTime) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.id = id;
        this.nodeId = nodeId;
        this.linkId = linkId;
        this.direction = direction;
        this.nodeName = nodeName;
        this.nodeNameRuby = nodeNameRuby;
        this.lineName = lineName;
        this.lineColor = lineColor;
        this.linkType = linkType;
        this.directionName = directionName;
        this.filterData = filterData;
        this.torveRaId = torveRaId;
        this.torveRaName = torveRaName;
        this.torveRaRuby = torveRaRuby;
        this.availableLinks = availableLinks;
        this.countryCode = countryCode;
        this.isPinned = isPinned;
        this.registerTime = registerTime;
        this.updateTime = updateTime;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold, starting from id and nodeId. Example: id 1 gives (1*31 +
        // nodeId.hashCode()) * 31 before linkId is added.
        int hash = ((Integer.hashCode(this.id) * 31) + this.nodeId.hashCode()) * 31;
        String linkId = this.linkId;
        // Starts at 0 and is replaced only for a non-null countryCode, so a null code adds nothing
        // to the fold.
        int countryCodeHash = 0;
        // Each nullable field adds 0 when null, then the running value is multiplied by 31 before
        // the next field.
        int withLinkId = (hash + (linkId == null ? 0 : linkId.hashCode())) * 31;
        TransportDirectionType direction = this.direction;
        int withNodeNameRuby = (((((withLinkId + (direction == null ? 0 : direction.hashCode())) * 31) + this.nodeName.hashCode()) * 31) + (this.nodeNameRuby == null ? 0 : this.nodeNameRuby.hashCode())) * 31;
        String lineName = this.lineName;
        int withLineName = (withNodeNameRuby + (lineName == null ? 0 : lineName.hashCode())) * 31;
        String lineColor = this.lineColor;
        int withLineColor = (withLineName + (lineColor == null ? 0 : lineColor.hashCode())) * 31;
        TransportLinkType linkType = this.linkType;
        int withLinkType = (withLineColor + (linkType == null ? 0 : linkType.hashCode())) * 31;
        String directionName = this.directionName;
        int withDirectionName = (withLinkType + (directionName == null ? 0 : directionName.hashCode())) * 31;
        String filterData = this.filterData;
        int withFilterData = (withDirectionName + (filterData == null ? 0 : filterData.hashCode())) * 31;
        String torveRaId = this.torveRaId;
        int withTorveRaId = (withFilterData + (torveRaId == null ? 0 : torveRaId.hashCode())) * 31;
        String torveRaName = this.torveRaName;
        int withTorveRaName = (withTorveRaId + (torveRaName == null ? 0 : torveRaName.hashCode())) * 31;
        String torveRaRuby = this.torveRaRuby;
        int withTorveRaRuby = (withTorveRaName + (torveRaRuby == null ? 0 : torveRaRuby.hashCode())) * 31;
        String availableLinks = this.availableLinks;
        int withAvailableLinks = (withTorveRaRuby + (availableLinks == null ? 0 : availableLinks.hashCode())) * 31;
        CountryCode countryCode = this.countryCode;
        if (countryCode != null) {
            countryCodeHash = countryCode.hashCode();
        }
        // isPinned adds 1 or 0, matching the boolean comparison in equals.
        int withIsPinned = (((withAvailableLinks + countryCodeHash) * 31) + (this.isPinned ? 1 : 0)) * 31;
        int withRegisterTime = (withIsPinned + this.registerTime.hashCode()) * 31;
        // updateTime is added last with no further multiply, closing the fold over all nineteen
        // fields.
        return this.updateTime.hashCode() + withRegisterTime;
    }

    @Override
    public final String toString() {
        // Copies each field to a local, then prints them all in declaration order as name=value;
        // null fields print as "null".
        int id = this.id;
        String nodeId = this.nodeId;
        String linkId = this.linkId;
        TransportDirectionType direction = this.direction;
        String nodeName = this.nodeName;
        String nodeNameRuby = this.nodeNameRuby;
        String lineName = this.lineName;
        String lineColor = this.lineColor;
        TransportLinkType linkType = this.linkType;
        String directionName = this.directionName;
        String filterData = this.filterData;
        String torveRaId = this.torveRaId;
        String torveRaName = this.torveRaName;
        String torveRaRuby = this.torveRaRuby;
        String availableLinks = this.availableLinks;
        CountryCode countryCode = this.countryCode;
        boolean isPinned = this.isPinned;
        LocalDateTime registerTime = this.registerTime;
        LocalDateTime updateTime = this.updateTime;
        return "TimetableBookmarkEntity(id=" + id + ", nodeId=" + nodeId + ", linkId=" + linkId + ", direction=" + direction + ", nodeName=" + nodeName + ", nodeNameRuby=" + nodeNameRuby + ", lineName=" + lineName + ", lineColor=" + lineColor + ", linkType=" + linkType + ", directionName=" + directionName + ", filterData=" + filterData + ", torveRaId=" + torveRaId + ", torveRaName=" + torveRaName + ", torveRaRuby=" + torveRaRuby + ", availableLinks=" + availableLinks + ", countryCode=" + countryCode + ", isPinned=" + isPinned + ", registerTime=" + registerTime + ", updateTime=" + updateTime + ")";
    }

    // defaultsMask のビットが立っている引数には既定値を使う
    public TimetableBookmarkEntity(int id, String nodeId, String linkId, TransportDirectionType direction, String nodeName, String nodeNameRuby, String lineName, String lineColor, TransportLinkType linkType, String directionName, String filterData, String torveRaId, String torveRaName, String torveRaRuby, String availableLinks, CountryCode countryCode, boolean isPinned, LocalDateTime registerTime, LocalDateTime updateTime, int defaultsMask) {
        // Each mask bit is 1 shifted by the parameter's index: 1 id, 4 linkId, 8 direction, 64
        // lineName, 128 lineColor, 256 linkType, 512 directionName, 8192 torveRaRuby, 16384
        // availableLinks, 32768 countryCode, 65536 isPinned. A set bit gives 0, null or false.
        // Bits for other parameters have no effect. Example: mask 65537 gives id 0 and isPinned
        // false.
        this((defaultsMask & 1) != 0 ? 0 : id, nodeId, (defaultsMask & 4) != 0 ? null : linkId, (defaultsMask & 8) != 0 ? null : direction, nodeName, nodeNameRuby, (defaultsMask & 64) != 0 ? null : lineName, (defaultsMask & 128) != 0 ? null : lineColor, (defaultsMask & 256) != 0 ? null : linkType, (defaultsMask & 512) != 0 ? null : directionName, filterData, torveRaId, torveRaName, (defaultsMask & 8192) != 0 ? null : torveRaRuby, (defaultsMask & 16384) != 0 ? null : availableLinks, (defaultsMask & 32768) != 0 ? null : countryCode, (defaultsMask & 65536) != 0 ? false : isPinned, registerTime, updateTime);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; the field checks below return false at the first mismatch.
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof, so it yields false here.
        if (!(obj instanceof TimetableBookmarkEntity)) {
            return false;
        }
        TimetableBookmarkEntity other = (TimetableBookmarkEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeId, other.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkId, other.linkId)) {
            return false;
        }
        // Reference comparison, as with countryCode below.
        if (this.direction != other.direction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeName, other.nodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeNameRuby, other.nodeNameRuby)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineName, other.lineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineColor, other.lineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkType, other.linkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directionName, other.directionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterData, other.filterData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaId, other.torveRaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaName, other.torveRaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaRuby, other.torveRaRuby)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableLinks, other.availableLinks)) {
            return false;
        }
        if (this.countryCode != other.countryCode) {
            return false;
        }
        // Compared directly as a primitive; registerTime and updateTime follow through
        // Intrinsics.areEqual.
        if (this.isPinned != other.isPinned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerTime, other.registerTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.updateTime, other.updateTime);
    }
}

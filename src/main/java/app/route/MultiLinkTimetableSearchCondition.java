/*
 * Holds the inputs of one timetable search across several links as an immutable value: a departure
 * node id, a torveRaId, an optional list of link ids, a sort type, an optional zoned time, an
 * optional direction and an international flag. equals, hashCode and toString each cover all seven
 * fields in the same order, so two conditions built from the same inputs compare and hash alike.
 * The masked constructor and copy$default both choose fields by bit flags and then call the full
 * constructor, so its null checks apply on every path.
 */
package app.route;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final /* data */ class MultiLinkTimetableSearchCondition {

    /**
     * Required: the constructor rejects null, so hashCode calls hashCode on it without a guard.
     */
    public final String departureNodeId;

    public final String torveRaId;

    /**
     * May be null; equals treats two null lists as equal, and hashCode counts a null list as 0.
     */
    public final List<String> linkIdList;

    public final TimetableSortType sortType;

    public final ZonedDateTime specifiedTime;

    public final TransportDirectionType direction;
    public final boolean international;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiLinkTimetableSearchCondition)) {
            return false;
        }
        MultiLinkTimetableSearchCondition other = (MultiLinkTimetableSearchCondition) o;
        if (!Intrinsics.areEqual(this.departureNodeId, other.departureNodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaId, other.torveRaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkIdList, other.linkIdList)) {
            return false;
        }
        // sortType and direction are compared by identity, not through equals.
        if (this.sortType != other.sortType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specifiedTime, other.specifiedTime)) {
            return false;
        }
        if (this.direction != other.direction) {
            return false;
        }
        return this.international == other.international;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, and the
        // flag is added last without multiplying; for example, a first field hashing to 2 and a
        // second hashing to 5 give (2*31 + 5)*31 before the third term.
        int result = this.departureNodeId.hashCode() * 31;
        result = (result + this.torveRaId.hashCode()) * 31;
        result = (result + (this.linkIdList == null ? 0 : this.linkIdList.hashCode())) * 31;
        result = (this.sortType.hashCode() + result) * 31;
        result = (result + (this.specifiedTime == null ? 0 : this.specifiedTime.hashCode())) * 31;
        result = (result + (this.direction != null ? this.direction.hashCode() : 0)) * 31;
        return result + (this.international ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MultiLinkTimetableSearchCondition(departureNodeId=").append(this.departureNodeId).append(", torveRaId=").append(this.torveRaId).append(", linkIdList=").append(this.linkIdList).append(", sortType=").append(this.sortType).append(", specifiedTime=").append(this.specifiedTime).append(", direction=").append(this.direction).append(", international=").append(this.international).append(")").toString();
    }

    /**
     * Only departureNodeId, torveRaId and sortType are checked here; the other three reference
     * fields accept null.
     */
    public MultiLinkTimetableSearchCondition(String departureNodeId, String torveRaId, List<String> linkIdList, TimetableSortType sortType, ZonedDateTime specifiedTime, TransportDirectionType direction, boolean international) {
        Intrinsics.checkNotNullParameter(departureNodeId, "departureNodeId");
        Intrinsics.checkNotNullParameter(torveRaId, "torveRaId");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        this.departureNodeId = departureNodeId;
        this.torveRaId = torveRaId;
        this.linkIdList = linkIdList;
        this.sortType = sortType;
        this.specifiedTime = specifiedTime;
        this.direction = direction;
        this.international = international;
    }

    public MultiLinkTimetableSearchCondition(String departureNodeId, String torveRaId, List list, TimetableSortType sortType, ZonedDateTime specifiedTime, TransportDirectionType direction, int i) {
        // Bit 4 nulls linkIdList, bit 16 nulls specifiedTime and bit 32 nulls direction, while
        // international is always false; for example, i = 0x30 keeps the list but drops both the
        // time and the direction.
        this(departureNodeId, torveRaId, (i & 4) != 0 ? null : list, sortType, (i & 16) != 0 ? null : specifiedTime, (i & 32) != 0 ? null : direction, false);
    }

    public static MultiLinkTimetableSearchCondition copy$default(MultiLinkTimetableSearchCondition multiLinkTimetableSearchCondition, TimetableSortType timetableSortType, ZonedDateTime zonedDateTime, int i) {
        // A set bit takes that field from the source condition; for a clear bit, sortType and
        // specifiedTime come from the passed arguments, while the other fields fall back to null
        // or false.
        String departureNodeId = (i & 1) != 0 ? multiLinkTimetableSearchCondition.departureNodeId : null;
        String torveRaId = (i & 2) != 0 ? multiLinkTimetableSearchCondition.torveRaId : null;
        List linkIdList = (i & 4) != 0 ? multiLinkTimetableSearchCondition.linkIdList : null;
        if ((i & 8) != 0) {
            timetableSortType = multiLinkTimetableSearchCondition.sortType;
        }
        TimetableSortType sortType = timetableSortType;
        if ((i & 16) != 0) {
            zonedDateTime = multiLinkTimetableSearchCondition.specifiedTime;
        }
        ZonedDateTime specifiedTime = zonedDateTime;
        TransportDirectionType direction = (i & 32) != 0 ? multiLinkTimetableSearchCondition.direction : null;
        boolean international = (i & 64) != 0 ? multiLinkTimetableSearchCondition.international : false;
        // These checks run before the constructor's own, so a mask without bit 1 or bit 2, or
        // without bit 8 together with a null sortType argument, is rejected here.
        Intrinsics.checkNotNullParameter(departureNodeId, "departureNodeId");
        Intrinsics.checkNotNullParameter(torveRaId, "torveRaId");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        return new MultiLinkTimetableSearchCondition(departureNodeId, torveRaId, linkIdList, sortType, specifiedTime, direction, international);
    }
}

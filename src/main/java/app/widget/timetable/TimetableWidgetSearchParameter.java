/*
 * Holds the inputs of one timetable lookup for the widget: station node, optional link, direction,
 * date and a term in minutes. All five fields take part in equals and hashCode, so equal queries
 * act as a single key in hash-based collections.
 */
package app.widget.timetable;



import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;


import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableWidgetSearchParameter {

    public final String nodeId;

    /**
     * The only field allowed to be null; hashCode maps null to 0 and equals compares it
     * null-safely.
     */
    public final String linkId;

    public final TransportDirectionType direction;

    public final LocalDate specifiedTime;

    /**
     * Minute count held as a plain int; toString formats it through Minutes.
     */
    public final int term;

    /**
     * No null checks are made here; nodeId, direction and specifiedTime must be non-null or
     * hashCode throws.
     */
    public TimetableWidgetSearchParameter(
            String nodeId,
            String linkId,
            TransportDirectionType direction,
            LocalDate specifiedTime,
            int term) {
        this.nodeId = nodeId;
        this.linkId = linkId;
        this.direction = direction;
        this.specifiedTime = specifiedTime;
        this.term = term;
    }


    @Override
    public final int hashCode() {
        // Folds nodeId, linkId, direction, specifiedTime and term in that order with multiplier
        // 31, starting from 31 * nodeId hash + linkId hash.
        return Integer.hashCode(this.term) + ((this.specifiedTime.hashCode() + ((this.direction.hashCode() + ((this.nodeId.hashCode() * 31 + (this.linkId == null ? 0 : this.linkId.hashCode())) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String nodeId = this.nodeId;
        String linkId = this.linkId;
        TransportDirectionType direction = this.direction;
        LocalDate specifiedTime = this.specifiedTime;
        String term = Minutes.toString_impl(this.term);
        return new StringBuilder("TimetableWidgetSearchParameter(nodeId=").append(nodeId)
                .append(", linkId=").append(linkId).append(", direction=").append(direction).append(", specifiedTime=").append(specifiedTime)
                .append(", term=").append(term).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableWidgetSearchParameter)) {
            return false;
        }
        TimetableWidgetSearchParameter other = (TimetableWidgetSearchParameter) obj;
        if (!Intrinsics.areEqual(this.nodeId, other.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkId, other.linkId)) {
            return false;
        }
        // Direction is compared by reference, so equal directions must be the same instance.
        if (this.direction != other.direction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specifiedTime, other.specifiedTime)) {
            return false;
        }
        return this.term == other.term;
    }
}

/*
 * Immutable value object for the timetable notice area. It holds whether the notice is shown and
 * whether it is expanded, a revision info title, the transport message and rail info, an
 * out-of-warranty flag and the search time. Equality, hashing and printing cover all seven fields,
 * so a changed flag alone makes two instances unequal.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRailInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTransportMessage;


import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableNoticeUiModel {
    public static final TimetableNoticeCompanion Companion = new TimetableNoticeCompanion();
    public final boolean hasOutOfWarranty;
    public final boolean isExpanded;
    public final TimetableRailInfo railInfo;
    public final String revisionInfoTitle;
    /**
     * The only field that must be non-null; the constructor rejects null through
     * checkNotNullParameter.
     */
    public final ZonedDateTime searchTime;
    public final boolean showNotice;
    /**
     * May be null, as may railInfo and revisionInfoTitle. hashCode counts a null as 0, and equals
     * counts two nulls as equal.
     */
    public final TimetableTransportMessage transportMessage;

    public static final class TimetableNoticeCompanion {
    }

    public TimetableNoticeUiModel(boolean showNotice, boolean isExpanded, String revisionInfoTitle, TimetableTransportMessage timetableTransportMessage, TimetableRailInfo timetableRailInfo, boolean hasOutOfWarranty, ZonedDateTime searchTime) {
        Intrinsics.checkNotNullParameter(searchTime, "searchTime");
        this.showNotice = showNotice;
        this.isExpanded = isExpanded;
        this.revisionInfoTitle = revisionInfoTitle;
        this.transportMessage = timetableTransportMessage;
        this.railInfo = timetableRailInfo;
        this.hasOutOfWarranty = hasOutOfWarranty;
        this.searchTime = searchTime;
    }

    @Override
    public final String toString() {
        boolean showNoticeValue = this.showNotice;
        boolean isExpandedValue = this.isExpanded;
        String title = this.revisionInfoTitle;
        TimetableTransportMessage timetableTransportMessage = this.transportMessage;
        TimetableRailInfo timetableRailInfo = this.railInfo;
        boolean outOfWarranty = this.hasOutOfWarranty;
        ZonedDateTime zonedDateTime = this.searchTime;
        // Fields print in constructor order, and nulls appear as the text null.
        StringBuilder sb = new StringBuilder().append("TimetableNoticeUiModel(showNotice=").append(showNoticeValue).append(", isExpanded=").append(isExpandedValue).append(", revisionInfoTitle=");
        sb.append(title);
        sb.append(", transportMessage=");
        sb.append(timetableTransportMessage);
        sb.append(", railInfo=");
        sb.append(timetableRailInfo);
        sb.append(", hasOutOfWarranty=");
        sb.append(outOfWarranty);
        sb.append(", searchTime=");
        sb.append(zonedDateTime);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0 in the 31-multiplier chain. For example, showNotice true and
        // isExpanded false give (1*31+0)*31 = 961 before the title is added.
        int result = (this.showNotice ? 1 : 0) * 31;
        result = (result + (this.isExpanded ? 1 : 0)) * 31;
        String title = this.revisionInfoTitle;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        TimetableTransportMessage timetableTransportMessage = this.transportMessage;
        result = (result + (timetableTransportMessage == null ? 0 : timetableTransportMessage.hashCode())) * 31;
        TimetableRailInfo timetableRailInfo = this.railInfo;
        result = (result + (timetableRailInfo != null ? timetableRailInfo.hashCode() : 0)) * 31;
        result = (result + (this.hasOutOfWarranty ? 1 : 0)) * 31;
        // searchTime is added last without a null guard, which the constructor check makes sound.
        return this.searchTime.hashCode() + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableNoticeUiModel)) {
            return false;
        }
        TimetableNoticeUiModel timetableNoticeUiModel = (TimetableNoticeUiModel) obj;
        // Booleans compare with ==, and the other fields go through areEqual, so two null messages
        // count as equal.
        return this.showNotice == timetableNoticeUiModel.showNotice && this.isExpanded == timetableNoticeUiModel.isExpanded && Intrinsics.areEqual(this.revisionInfoTitle, timetableNoticeUiModel.revisionInfoTitle) && Intrinsics.areEqual(this.transportMessage, timetableNoticeUiModel.transportMessage) && Intrinsics.areEqual(this.railInfo, timetableNoticeUiModel.railInfo) && this.hasOutOfWarranty == timetableNoticeUiModel.hasOutOfWarranty && Intrinsics.areEqual(this.searchTime, timetableNoticeUiModel.searchTime);
    }

}

/*
 * Holds the operation links a bookmark page displays and whether rail information is present. It
 * is compared and hashed by value over both fields.
 */
package app.timetable3;

import app.route.OperationLink;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimetableTopBookmarkPageItemResultUiModel {
    public final List<OperationLink> displayOperationList;
    public final boolean hasRailInfo;

    public TimetableTopBookmarkPageItemResultUiModel(List<? extends OperationLink> displayOperationList, boolean hasRailInfo) {
        // The given list is stored as is, only narrowed to the element type; the cast makes no
        // copy.
        this.displayOperationList = (List<OperationLink>) displayOperationList;
        this.hasRailInfo = hasRailInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableTopBookmarkPageItemResultUiModel)) {
            return false;
        }
        TimetableTopBookmarkPageItemResultUiModel other = (TimetableTopBookmarkPageItemResultUiModel) obj;
        if (!Intrinsics.areEqual(this.displayOperationList, other.displayOperationList)) {
            return false;
        }
        return this.hasRailInfo == other.hasRailInfo;
    }

    @Override
    public int hashCode() {
        // For example, an empty list, whose hash is 1, with rail info present gives 1 * 31 + 1 =
        // 32.
        int hashCode = this.displayOperationList.hashCode() * 31;
        int railInfo = this.hasRailInfo ? 1 : 0;
        return hashCode + railInfo;
    }

    @Override
    public String toString() {
        List<OperationLink> list = this.displayOperationList;
        boolean railInfo = this.hasRailInfo;
        return "TimetableTopBookmarkPageItemResultUiModel(displayOperationList=" + list + ", hasRailInfo=" + railInfo + ")";
    }
}

/*
 * Value holder for a possibly null visit date being edited. equals compares the dates and treats
 * two nulls as equal. hashCode returns 0 for null, so the two stay consistent. The companion
 * object has no members.
 */
package app.sydatra.visiting;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class SydaTraVisitingEditInfo {

    public static final EditInfoCompanion Companion;

    public final LocalDateTime visitDate;

    static {
        Companion = new EditInfoCompanion();
    }

    public SydaTraVisitingEditInfo(LocalDateTime localDateTime) {
        this.visitDate = localDateTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraVisitingEditInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.visitDate, ((SydaTraVisitingEditInfo) obj).visitDate);
    }

    public final int hashCode() {
        LocalDateTime localDateTime = this.visitDate;
        return localDateTime == null ? 0 : localDateTime.hashCode();
    }

    public final String toString() {
        return "SydaTraVisitingEditInfo(visitDate=" + this.visitDate + ")";
    }

    public static final class EditInfoCompanion {
    }
}

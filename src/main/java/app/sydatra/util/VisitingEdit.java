/*
 * Represents one visit edit against a customer. It is either a new visit tied to a customer key,
 * or an update to an existing visit identified by a visiting id, which also carries a visited
 * flag. Both variants expose key, visit date and memo through the interface. Date and memo may be
 * null, and equals, hashCode and toString accept that. Keys are compared, hashed and printed
 * through the SydaTraCustomerKey helpers. Visiting ids are compared and hashed as plain strings
 * but printed through SydaTraVisitingId.formatValue.
 */
package app.sydatra.util;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingId;



import app.core.ConstantMappers;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public interface VisitingEdit {

    String getMemo();

    LocalDateTime getVisitDate();

    // JVM name of the Kotlin getter returning the customer key value class
    String getKey_dPDPhI8();

    /**
     * The constructor has no checks, so visitDate and memo may be null and then hash as 0.
     */
    public static final class NewVisiting implements VisitingEdit {
        public final String key;
        public final LocalDateTime visitDate;
        public final String memo;

        public NewVisiting(String key, LocalDateTime localDateTime, String str) {
            this.key = key;
            this.visitDate = localDateTime;
            this.memo = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewVisiting)) {
                return false;
            }
            NewVisiting newVisiting = (NewVisiting) obj;
            if (!SydaTraCustomerKey.equals_impl0(this.key, newVisiting.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.visitDate, newVisiting.visitDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.memo, newVisiting.memo)) {
                return false;
            }
            return true;
        }

        /**
         * Key hash times 31, plus the date hash (0 if null), times 31, plus the memo hash (0 if
         * null). For example, a key hash of 2 with both fields null gives (2*31+0)*31+0 = 1922.
         */
        public final int hashCode() {
            int hashCode = SydaTraCustomerKey.hashCode_impl(this.key) * 31;
            LocalDateTime localDateTime = this.visitDate;
            int dateHash = (hashCode + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31;
            String str = this.memo;
            return dateHash + (str != null ? str.hashCode() : 0);
        }

        public final String toString() {
            String keyString = SydaTraCustomerKey.toString_impl(this.key);
            LocalDateTime localDateTime = this.visitDate;
            String str = this.memo;
            StringBuilder builder = new StringBuilder("New(key=");
            builder.append(keyString);
            builder.append(", visitDate=");
            builder.append(localDateTime);
            builder.append(", memo=");
            return builder.append(str).append(")").toString();
        }

        public final String getMemo() {
            return this.memo;
        }

        public final LocalDateTime getVisitDate() {
            return this.visitDate;
        }

        public final String getKey_dPDPhI8() {
            return this.key;
        }
    }

    /**
     * Edits an existing visit. visitingId must be non-null because hashCode calls its hashCode
     * directly, while visitDate and memo may be null.
     */
    public static final class UpdateVisiting implements VisitingEdit {
        public final String visitingId;
        public final String key;
        public final LocalDateTime visitDate;
        public final String memo;
        /**
         * The flag is part of equality and hashing, so two updates that differ only in this flag
         * are distinct.
         */
        public final boolean isVisited;

        public UpdateVisiting(String visitingId, String key, LocalDateTime localDateTime, String str, boolean isVisited) {
            this.visitingId = visitingId;
            this.key = key;
            this.visitDate = localDateTime;
            this.memo = str;
            this.isVisited = isVisited;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateVisiting)) {
                return false;
            }
            UpdateVisiting updateVisiting = (UpdateVisiting) obj;
            if (!Intrinsics.areEqual(this.visitingId, updateVisiting.visitingId)) {
                return false;
            }
            if (!SydaTraCustomerKey.equals_impl0(this.key, updateVisiting.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.visitDate, updateVisiting.visitDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.memo, updateVisiting.memo)) {
                return false;
            }
            if (this.isVisited == updateVisiting.isVisited) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Order is visitingId, key, date and memo, with isVisited added last as 1 or 0. For
            // example, id hash 1, key hash 1, null date and memo, and isVisited true give
            // (1+31)*31 = 992, then 992*31 = 30752, then 30752*31+1 = 953313.
            int hashCode = (SydaTraCustomerKey.hashCode_impl(this.key) + (this.visitingId.hashCode() * 31)) * 31;
            LocalDateTime localDateTime = this.visitDate;
            int memoHash = 0;
            int hashCode2 = (hashCode + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31;
            String str = this.memo;
            if (str != null) {
                memoHash = str.hashCode();
            }
            return (this.isVisited ? 1 : 0) + ((hashCode2 + memoHash) * 31);
        }

        /**
         * The visiting id is printed through SydaTraVisitingId.formatValue, while equals and
         * hashCode use the raw string.
         */
        public final String toString() {
            // visitingId is printed through SydaTraVisitingId.toDisplayString, not as the raw
            // string.
            String visitingIdString = SydaTraVisitingId.formatValue(this.visitingId);
            String keyString = SydaTraCustomerKey.toString_impl(this.key);
            LocalDateTime localDateTime = this.visitDate;
            String str = this.memo;
            boolean isVisited = this.isVisited;
            StringBuilder concatFive = ConstantMappers.concatFive("Update(visitingId=", visitingIdString, ", key=", keyString, ", visitDate=");
            concatFive.append(localDateTime);
            concatFive.append(", memo=");
            concatFive.append(str);
            concatFive.append(", isVisited=");
            return concatFive.append(isVisited).append(")").toString();
        }

        public final String getMemo() {
            return this.memo;
        }

        public final LocalDateTime getVisitDate() {
            return this.visitDate;
        }

        public final String getKey_dPDPhI8() {
            return this.key;
        }
    }
}

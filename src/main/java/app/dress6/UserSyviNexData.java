/*
 * Holds one immutable record: a product id, a version, an optional expiry date, register and
 * update times, and a premium flag. The constructor rejects null for every reference field except
 * expireDate. equals, hashCode and toString all allow a null expireDate but rely on the other
 * fields being present. Equality compares all six fields in declaration order, so two records
 * match only when every value, including the flag, agrees.
 */
package app.dress6;

import app.core.ConstantMappers;


import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class UserSyviNexData {
    public final String productId;
    public final String version;
    public final LocalDate expireDate;
    public final LocalDateTime registerTime;
    public final LocalDateTime updateTime;
    public final boolean isPremium;

    public UserSyviNexData(String productId, String version,
                           LocalDate expireDate, LocalDateTime registerTime,
                           LocalDateTime updateTime, boolean isPremium) {
        // Only expireDate escapes these checks, so a record without an expiry date is valid; a
        // null anywhere else throws before any field is set.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.productId = productId;
        this.version = version;
        this.expireDate = expireDate;
        this.registerTime = registerTime;
        this.updateTime = updateTime;
        this.isPremium = isPremium;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order. A null expireDate counts
        // as 0 and isPremium as 1 or 0, so two records that differ only in the flag have hashes
        // exactly one apart.
        return ((((((this.productId.hashCode() * 31 + this.version.hashCode()) * 31) + (this.expireDate == null ? 0 : this.expireDate.hashCode())) * 31 + this.registerTime.hashCode()) * 31 + this.updateTime.hashCode()) * 31) + (this.isPremium ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Joins the five leading pieces with ConstantMappers.concatFive, then appends the
        // remaining labels and values in field order.
        return ConstantMappers.concatFive("UserSyviNexData(productId=", this.productId, ", version=", this.version, ", expireDate=")
            .append(this.expireDate).append(", registerTime=").append(this.registerTime).append(", updateTime=").append(this.updateTime)
            .append(", isPremium=").append(this.isPremium).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSyviNexData)) {
            return false;
        }
        UserSyviNexData other = (UserSyviNexData) obj;
        if (!Intrinsics.areEqual((Object) this.productId, (Object) other.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.version, (Object) other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.expireDate, (Object) other.expireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.registerTime, (Object) other.registerTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.updateTime, (Object) other.updateTime)) {
            return false;
        }
        if (this.isPremium != other.isPremium) {
            return false;
        }
        return true;
    }
}

/*
 * Holds one row of dress_up_t as an immutable value with field-by-field equality. The constructor
 * rejects null for every reference field except expireDate, so a DAO read that meets such a NULL
 * column fails instead of producing a half-filled entity. equals, hashCode and toString all cover
 * the six fields.
 */
package app.syvinex.db;




import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class SyviNexEntity {

    public final String productId;
    public final String version;
    public final LocalDate expireDate;
    public final boolean isPremium;
    public final LocalDateTime registerTime;
    public final LocalDateTime updateTime;

    public SyviNexEntity(String productId, String version, LocalDate expireDate, boolean isPremium, LocalDateTime registerTime, LocalDateTime updateTime) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        this.productId = productId;
        this.version = version;
        this.expireDate = expireDate;
        this.isPremium = isPremium;
        this.registerTime = registerTime;
        this.updateTime = updateTime;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. areEqual
     * is null-safe, so two null expire dates count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyviNexEntity)) {
            return false;
        }

        SyviNexEntity syviNexEntity = (SyviNexEntity) obj;
        if (!Intrinsics.areEqual(this.productId, syviNexEntity.productId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.version, syviNexEntity.version)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.expireDate, syviNexEntity.expireDate)) {
            return false;
        }

        if (this.isPremium != syviNexEntity.isPremium) {
            return false;
        }

        if (!Intrinsics.areEqual(this.registerTime, syviNexEntity.registerTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTime, syviNexEntity.updateTime)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, where a null expireDate adds 0 and
     * isPremium adds 1 or 0. Worked case: a productId hash of 1 and a version hash of 2 give
     * (1*31+2)*31 = 1023 before expireDate is added. Entities that are equal under equals
     * therefore get equal hashes.
     */
    public final int hashCode() {
        int hashCodeCombine = (this.productId.hashCode() * 31 + version.hashCode()) * 31;
        LocalDate localDate = this.expireDate;
        int computed = (hashCodeCombine + (localDate == null ? 0 : localDate.hashCode())) * 31;
        int premium = this.isPremium ? 1 : 0;
        // The conditional always yields premium itself: 1 for true and 0 for false.
        int computed2 = (computed + (premium != 0 ? 1 : premium)) * 31;
        int computed3 = (computed2 + this.registerTime.hashCode()) * 31;
        return this.updateTime.hashCode() + computed3;
    }

    /**
     * Produces text such as "SyviNexEntity(productId=..., version=..., expireDate=null,
     * isPremium=false, ...)".
     */
    public final String toString() {
        String productId = this.productId;
        String version = this.version;
        LocalDate expireDate = this.expireDate;
        boolean isPremium = this.isPremium;
        LocalDateTime registerTime = this.registerTime;
        LocalDateTime updateTime = this.updateTime;
        return new StringBuilder("SyviNexEntity(productId=").append(productId).append(", version=").append(version).append(", expireDate=")
                .append(expireDate).append(", isPremium=").append(isPremium).append(", registerTime=")
                .append(registerTime).append(", updateTime=").append(updateTime).append(")").toString();
    }
}

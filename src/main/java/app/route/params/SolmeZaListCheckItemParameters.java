/*
 * Immutable parameter object that holds a SolmeZaCache, a ReservationStatus stored as
 * trainChargeType and a checked flag, with value-style toString, hashCode and equals.
 */
package app.route.params;

import kotlin.jvm.internal.Intrinsics;
import route.cache.SolmeZaCache;
import route2.ReservationStatus;

public final class SolmeZaListCheckItemParameters {
    public final boolean isChecked;
    public final SolmeZaCache solmeZaCache;
    public final ReservationStatus trainChargeType;

    public SolmeZaListCheckItemParameters(SolmeZaCache solmeZaCache, ReservationStatus reservationStatus, boolean isChecked) {
        // Both object arguments are rejected when null, which is why hashCode and equals use them
        // without null tests.
        Intrinsics.checkNotNullParameter(solmeZaCache, "solmeZaCache");
        Intrinsics.checkNotNullParameter(reservationStatus, "trainChargeType");
        this.solmeZaCache = solmeZaCache;
        this.trainChargeType = reservationStatus;
        this.isChecked = isChecked;
    }

    @Override
    public final String toString() {
        SolmeZaCache solmeZaCache = this.solmeZaCache;
        ReservationStatus reservationStatus = this.trainChargeType;
        boolean isChecked = this.isChecked;
        return "SolmeZaListCheckItemParameters(solmeZaCache=" + solmeZaCache + ", trainChargeType=" + reservationStatus + ", isChecked=" + isChecked + ")";
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.solmeZaCache.hashCode();
        // For example, a cache hash a, a status hash b and isChecked true give (a*31+b)*31+1. With
        // isChecked false the result is one less.
        int iHashCode2 = ((iHashCode * 31) + this.trainChargeType.hashCode()) * 31;
        int isCheckedHash = this.isChecked ? 1 : 0;
        if (isCheckedHash != 0) {
            isCheckedHash = 1;
        }
        return iHashCode2 + isCheckedHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolmeZaListCheckItemParameters)) {
            return false;
        }
        SolmeZaListCheckItemParameters solmeZaListCheckItemParameters = (SolmeZaListCheckItemParameters) other;
        // The cache is compared with equals and the status by identity. Either mismatch returns
        // false before the flag is checked.
        if (!Intrinsics.areEqual(this.solmeZaCache, solmeZaListCheckItemParameters.solmeZaCache) || this.trainChargeType != solmeZaListCheckItemParameters.trainChargeType) {
            return false;
        }
        boolean isChecked = this.isChecked;
        boolean otherIsChecked = solmeZaListCheckItemParameters.isChecked;
        // Entries that differ only in isChecked are unequal, which keeps equals consistent with
        // hashCode, since hashCode also adds the flag.
        if (isChecked == otherIsChecked) {
            return true;
        }
        return false;
    }
}

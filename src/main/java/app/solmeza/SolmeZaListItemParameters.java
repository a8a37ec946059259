/*
 * Value pair of a clipped route cache and a train charge type, both checked non-null at
 * construction. SolmeZaListItem2 takes it as its input.
 */
package app.solmeza;

import kotlin.jvm.internal.Intrinsics;
import route.cache.SolmeZaCache;
import route2.ReservationStatus;

/**
 * One row of the route clip list (not the edit list, which uses SolmeZaListCheckItemParameters).
 * equals and hashCode use both fields.
 */
public final class SolmeZaListItemParameters {
    public final SolmeZaCache solmeZaCache;
    public final ReservationStatus trainChargeType;

    public SolmeZaListItemParameters(SolmeZaCache solmeZaCache, ReservationStatus trainChargeType) {
        // Both fields are required. A null for either fails here, which lets hashCode call both
        // without null checks.
        Intrinsics.checkNotNullParameter(solmeZaCache, "solmeZaCache");
        Intrinsics.checkNotNullParameter(trainChargeType, "trainChargeType");
        this.solmeZaCache = solmeZaCache;
        this.trainChargeType = trainChargeType;
    }

    @Override
    public final String toString() {
        return "SolmeZaListItemParameters(solmeZaCache=" + this.solmeZaCache + ", trainChargeType=" + this.trainChargeType + ")";
    }

    @Override
    public final int hashCode() {
        return (this.solmeZaCache.hashCode() * 31) + this.trainChargeType.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolmeZaListItemParameters)) {
            return false;
        }
        SolmeZaListItemParameters parameters = (SolmeZaListItemParameters) other;
        // The cache is compared with its own equals and the charge type by reference. hashCode
        // uses the same two fields, so equal parameters hash alike.
        return Intrinsics.areEqual(this.solmeZaCache, parameters.solmeZaCache) && this.trainChargeType == parameters.trainChargeType;
    }
}

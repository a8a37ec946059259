/*
 * Immutable value holding the list screen's charge settings: a reservation-status charge type plus
 * sets of train charge and taxi fare divisor selections. equals, hashCode and toString all use the
 * three fields, so instances with the same type and equal sets compare equal whatever the sets'
 * iteration order.
 */
package app.route.clip;

import route2.ReservationStatus;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SolmeZaListParameters {
    /**
     * The only field the constructor checks for null. equals compares it with ==.
     */
    public final ReservationStatus trainChargeType;
    /**
     * hashCode calls hashCode on both sets, so they must be non-null for hashing. equals tolerates
     * null through areEqual.
     */
    public final Set<TrainChargeSelection> trainChargeSelections;
    public final Set<TaxiFareDivisorSelection> taxiFareDivisorSelections;

    public SolmeZaListParameters(ReservationStatus reservationStatus, Set<TrainChargeSelection> trainChargeSelections, Set<TaxiFareDivisorSelection> taxiFareDivisorSelections) {
        Intrinsics.checkNotNullParameter(reservationStatus, "trainChargeType");
        this.trainChargeType = reservationStatus;
        this.trainChargeSelections = trainChargeSelections;
        this.taxiFareDivisorSelections = taxiFareDivisorSelections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolmeZaListParameters)) {
            return false;
        }
        SolmeZaListParameters solmeZaListParameters = (SolmeZaListParameters) obj;
        return this.trainChargeType == solmeZaListParameters.trainChargeType && Intrinsics.areEqual(this.trainChargeSelections, solmeZaListParameters.trainChargeSelections) && Intrinsics.areEqual(this.taxiFareDivisorSelections, solmeZaListParameters.taxiFareDivisorSelections);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern: (type×31 + trainSet)×31 + taxiSet. With hashes 1, 2 and
        // 3 this gives (31+2)×31+3 = 1026.
        return this.taxiFareDivisorSelections.hashCode() + ((this.trainChargeSelections.hashCode() + (this.trainChargeType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        ReservationStatus reservationStatus = this.trainChargeType;
        Set<TrainChargeSelection> trainChargeSelections = this.trainChargeSelections;
        Set<TaxiFareDivisorSelection> taxiFareDivisorSelections = this.taxiFareDivisorSelections;
        return "SolmeZaListParameters(trainChargeType=" + reservationStatus + ", trainChargeSelections=" + trainChargeSelections + ", taxiFareDivisorSelections=" + taxiFareDivisorSelections + ")";
    }
}

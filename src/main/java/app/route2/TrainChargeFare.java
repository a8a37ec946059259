/*
 * Holds the selectable charge choices for a train together with a currency and a section range,
 * and picks one choice for a given current choice and reservation status. selectCharge searches
 * the list up to three times, each time taking the first match in list order. equals compares the
 * list by content, the currency by reference and the range by value, and hashCode combines the
 * same three fields.
 */
package app.route2;

import com.sysazo.local.sysazo.domainmodel.route.TollTrain;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import route2.ReservationStatus;
import route3.Currency;

import java.util.List;

public final class TrainChargeFare {

    public final List<TollTrain> chargeChoices;

    public final Currency currencyUnit;

    public final int sectionRange;

    public TrainChargeFare(List<TollTrain> chargeChoices, Currency currencyUnit, int sectionRange) {
        this.chargeChoices = chargeChoices;
        this.currencyUnit = currencyUnit;
        this.sectionRange = sectionRange;
    }

    /**
     * Returns the choice equal to origin; otherwise the one whose id matches the status,
     * for GREEN_CAR the "reserved" one, and else the first choice.
     */
    public final TollTrain selectCharge(TollTrain origin, ReservationStatus status) {
        // First pass: keep the caller's current choice when the list holds an equal one, so an
        // existing selection survives unchanged.
        TollTrain selectTarget = null;
        for (TollTrain choice : chargeChoices) {
            if (Intrinsics.areEqual(choice, origin)) {
                selectTarget = choice;
                break;
            }
        }
        if (selectTarget != null) return selectTarget;
        // With no status, an unmatched origin falls back to the first choice, or to null when the
        // list is empty.
        if (status == null) return CollectionsKt.firstOrNull(chargeChoices);
        TollTrain status2ChargeId = null;
        for (TollTrain choice : chargeChoices) {
            // Second pass compares each choice's id code with the status label and takes the first
            // equal one.
            if (Intrinsics.areEqual(choice.getId().code, status.label)) {
                status2ChargeId = choice;
                break;
            }
        }
        if (status2ChargeId != null) return status2ChargeId;
        // Third pass looks for the "reserved" code whatever the status, but uses it only for
        // GREEN_CAR. Example: codes [normal, reserved], no origin match, and a status label
        // matching neither code: GREEN_CAR returns reserved, while any other status returns
        // normal.
        TollTrain fallback = null;
        for (TollTrain choice : chargeChoices) {
            if (Intrinsics.areEqual(choice.getId().code, "reserved")) {
                fallback = choice;
                break;
            }
        }
        if (fallback == null) return CollectionsKt.firstOrNull(chargeChoices);
        if (status != ReservationStatus.GREEN_CAR) return CollectionsKt.firstOrNull(chargeChoices);
        return fallback;
    }

    @Override
    public final String toString() {
        return "TrainChargeFare(chargeChoices=" + chargeChoices + ", currencyUnit=" + currencyUnit + ", sectionRange=" + sectionRange + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TrainChargeFare)) {
                return false;
            } else {
                TrainChargeFare fare = (TrainChargeFare) other;
                if (!Intrinsics.areEqual(chargeChoices, fare.chargeChoices)) {
                    return false;
                } else if (currencyUnit != fare.currencyUnit) {
                    return false;
                } else {
                    return sectionRange == fare.sectionRange;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both the list and the currency, so both must be non-null here.
        int result = chargeChoices.hashCode();
        result = (result * 31 + currencyUnit.hashCode()) * 31 + sectionRange;
        return result;
    }
}

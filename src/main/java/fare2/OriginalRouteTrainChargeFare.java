/*
 * Holds the train charges a section may choose from, together with their currency and a section
 * range, and resolves one charge from that list. selectCharge only reads chargeChoices and never
 * changes the object. When no rule matches, it falls back to the head of the list, so with an
 * empty list that fallback throws NoSuchElementException.
 */
package fare2;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainCharge;




import route2.ReservationStatus;

import route3.Currency;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalRouteTrainChargeFare {
    /**
     * Compared and hashed as a whole List, so element order matters to equals.
     */
    public final List<OriginalRouteTrainCharge> chargeChoices;
    public final Currency currencyUnit;

    /**
     * Stored and compared as given; no range is enforced here.
     */
    public final int sectionRange;

    public OriginalRouteTrainChargeFare(List<OriginalRouteTrainCharge> chargeChoices, Currency currencyUnit, int sectionRange) {
        // Only currencyUnit is null-checked; chargeChoices is stored without a check.
        Intrinsics.checkNotNullParameter(currencyUnit, "currencyUnit");
        this.chargeChoices = chargeChoices;
        this.currencyUnit = currencyUnit;
        this.sectionRange = sectionRange;
    }

    @Override
    public final int hashCode() {
        int choicesHash = this.chargeChoices.hashCode() * 31;
        int currencyHash = (this.currencyUnit.hashCode() + choicesHash) * 31;
        // Folds with 31; for example, a list hash of 1, a currency hash of 2 and a range of 3 give
        // (1 * 31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.sectionRange) + currencyHash;
    }

    @Override
    public final String toString() {
        List<OriginalRouteTrainCharge> list = this.chargeChoices;
        Currency currency = this.currencyUnit;
        int sectionRange = this.sectionRange;
        return new StringBuilder().append("OriginalRouteTrainChargeFare(chargeChoices=").append(list)
                .append(", currencyUnit=").append(currency).append(", sectionRange=").append(sectionRange).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OriginalRouteTrainChargeFare)) {
            return false;
        }
        OriginalRouteTrainChargeFare originalRouteTrainChargeFare = (OriginalRouteTrainChargeFare) other;
        if (!Intrinsics.areEqual(this.chargeChoices, originalRouteTrainChargeFare.chargeChoices)) {
            return false;
        }
        if (this.currencyUnit != originalRouteTrainChargeFare.currencyUnit) {
            return false;
        }
        return this.sectionRange == originalRouteTrainChargeFare.sectionRange;
    }

    /**
     * Order of choice: the given charge if listed, then a charge whose id equals status.label,
     * then for GREEN_CAR the "reserved" charge, then the first choice. Example: choices [reserved,
     * green], charge not listed, status GREEN_CAR with an unmatched id gives reserved.
     */
    public final OriginalRouteTrainCharge selectCharge(OriginalRouteTrainCharge charge, ReservationStatus status) {
        // First pass stops at the first element equal to charge; a null charge matches only a null
        // element.
        Iterator<OriginalRouteTrainCharge> iterator = this.chargeChoices.iterator();
        Object found;
        Object current;
        OriginalRouteTrainCharge candidate;
        do {
            boolean hasNext = iterator.hasNext();
            candidate = null;
            // Both are reset on every turn, so they are null when the loop exits.
            found = null;
            if (!hasNext) {
                current = null;
                break;
            }
            current = iterator.next();
        } while (!Intrinsics.areEqual((OriginalRouteTrainCharge) current, charge));
        OriginalRouteTrainCharge selected = (OriginalRouteTrainCharge) current;
        // Reached only when charge is not in the list.
        if (selected == null) {
            // With a null status, every later rule is skipped and found stays null, so the first
            // choice is returned.
            if (status != null) {
                List<OriginalRouteTrainCharge> choices = this.chargeChoices;
                Intrinsics.checkNotNullParameter(choices, "choices");
                Iterator<OriginalRouteTrainCharge> idIterator = choices.iterator();
                Object sameId;
                do {
                    if (!idIterator.hasNext()) {
                        sameId = null;
                        break;
                    }
                    sameId = idIterator.next();
                } while (!Intrinsics.areEqual(((OriginalRouteTrainCharge) sameId).getOriginalRouteTrainChargeId().getValue(), status.label));
                candidate = (OriginalRouteTrainCharge) sameId;
                if (candidate != null) {
                    found = candidate;
                } else if (status == ReservationStatus.GREEN_CAR) {
                    // A green car request falls back to a reserved seat charge.
                    Iterator<OriginalRouteTrainCharge> reservedIterator = choices.iterator();
                    while (reservedIterator.hasNext()) {
                        Object next;
                        Object element = next = reservedIterator.next();
                        if (Intrinsics.areEqual(((OriginalRouteTrainCharge) next).getOriginalRouteTrainChargeId().getValue(), "reserved")) {
                            found = element;
                            break;
                        }
                    }
                    candidate = (OriginalRouteTrainCharge) found;
                    found = candidate;
                    // No reserved choice either, so this takes the first choice, which throws on
                    // an empty list.
                    if (found == null) {
                        candidate = CollectionsKt.first(choices);
                        found = candidate;
                    }
                } else {
                    // Any other status without an id match goes straight to the first choice.
                    candidate = CollectionsKt.first(choices);
                    found = candidate;
                }
            }
            // found can be null here only when status was null, because each non-null status
            // branch either sets it or throws.
            if (found == null) {
                selected = CollectionsKt.first(this.chargeChoices);
            } else {
                // candidate and found hold the same charge at this point.
                selected = candidate;
            }
        }
        // When charge matched, the list's own element is returned rather than the argument, even
        // when the two are distinct objects that are equal.
        return selected;
    }
}

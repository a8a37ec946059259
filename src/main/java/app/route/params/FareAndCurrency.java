/*
 * Value holder that pairs a fare with its currency and a flag for undefined parts, with data-class
 * style toString, hashCode and equals.
 */
package app.route.params;

import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.jvm.internal.Intrinsics;
import route3.Currency;

public final class FareAndCurrency {
    public final Currency currencyUnit;
    public final boolean containsUndefined;
    public final Fare fare;

    public FareAndCurrency(Fare fare, Currency currency, boolean containsUndefined) {
        this.fare = fare;
        this.currencyUnit = currency;
        this.containsUndefined = containsUndefined;
    }

    @Override
    public final String toString() {
        Fare fare = this.fare;
        Currency currency = this.currencyUnit;
        boolean containsUndefined = this.containsUndefined;
        return "FareAndCurrency(fare=" + fare + ", currencyUnit=" + currency + ", containsUndefined=" + containsUndefined + ")";
    }

    @Override
    public final int hashCode() {
        Fare fare = this.fare;
        // A null fare adds 0; otherwise the fare's float value is hashed. currencyUnit is
        // dereferenced directly here.
        int iHashCode = ((((fare == null ? 0 : Float.hashCode(fare.value)) * 31) + this.currencyUnit.hashCode()) * 31);
        // The flag adds 1 or 0 after the multiply by 31. For example, a fare hash h, currency hash
        // c and a true flag give (h*31+c)*31+1.
        int containsUndefinedHash = this.containsUndefined ? 1 : 0;
        if (containsUndefinedHash != 0) {
            containsUndefinedHash = 1;
        }
        return iHashCode + containsUndefinedHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FareAndCurrency)) {
            return false;
        }
        FareAndCurrency fareAndCurrency = (FareAndCurrency) other;
        // Intrinsics.areEqual treats two null fares as equal and otherwise uses Fare.equals. The
        // currency is compared by identity.
        if (!Intrinsics.areEqual(this.fare, fareAndCurrency.fare) || this.currencyUnit != fareAndCurrency.currencyUnit) {
            return false;
        }
        boolean containsUndefined = this.containsUndefined;
        boolean otherContainsUndefined = fareAndCurrency.containsUndefined;
        // The flag must match too, so two objects with the same fare and currency but different
        // flags are unequal.
        if (containsUndefined == otherContainsUndefined) {
            return true;
        }
        return false;
    }
}

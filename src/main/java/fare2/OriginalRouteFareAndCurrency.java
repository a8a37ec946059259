/*
 * Value object that pairs an optional fare with its currency and a flag saying whether undefined
 * parts were included. Equality, hashing and the string form all cover these three fields.
 */
package fare2;

import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.jvm.internal.Intrinsics;

import route3.Currency;


public final class OriginalRouteFareAndCurrency {
    /**
     * May be null; equals matches null only with null, and hashCode counts it as 0.
     */
    public final Fare fare;
    public final Currency currencyUnit;
    public final boolean containsUndefined;

    public OriginalRouteFareAndCurrency(Fare fare, Currency currencyUnit, boolean containsUndefined) {
        this.fare = fare;
        this.currencyUnit = currencyUnit;
        this.containsUndefined = containsUndefined;
    }

    @Override
    public final int hashCode() {
        Fare fare = this.fare;
        // Only the float value of the fare is hashed, not the whole Fare object.
        int fareHash = (fare == null ? 0 : Float.hashCode(fare.value)) * 31;
        int currencyHash = (this.currencyUnit.hashCode() + fareHash) * 31;
        int undefinedFlag = this.containsUndefined ? 1 : 0;
        // Adds 1 when the flag is true and 0 when false; for example, a null fare with the flag
        // true gives currencyUnit.hashCode() * 31 * 31 + 1.
        return currencyHash + (undefinedFlag != 0 ? 1 : undefinedFlag);
    }

    @Override
    public final String toString() {
        Fare fare = this.fare;
        Currency currency = this.currencyUnit;
        boolean containsUndefined = this.containsUndefined;
        return new StringBuilder().append("OriginalRouteFareAndCurrency(fare=").append(fare)
                .append(", currencyUnit=").append(currency).append(", containsUndefined=").append(containsUndefined).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OriginalRouteFareAndCurrency)) {
            return false;
        }
        OriginalRouteFareAndCurrency originalRouteFareAndCurrency = (OriginalRouteFareAndCurrency) other;
        if (!Intrinsics.areEqual(this.fare, originalRouteFareAndCurrency.fare)) {
            return false;
        }
        // Currency is compared by identity with != rather than by equals.
        if (this.currencyUnit != originalRouteFareAndCurrency.currencyUnit) {
            return false;
        }
        return this.containsUndefined == originalRouteFareAndCurrency.containsUndefined;
    }
}

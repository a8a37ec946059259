/*
 * Holds a one-ride taxi fare as a float together with its currency, as an immutable value compared
 * and hashed over both fields.
 */
package app.route2;

import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import route3.Currency;

public final class TaxiFare {
    public final Currency currencyUnit;
    public final float oneRideFare;

    public TaxiFare(float oneRideFare, Currency currencyUnit) {
        this.oneRideFare = oneRideFare;
        this.currencyUnit = currencyUnit;
    }

    public int hashCode() {
        // Computed as oneRideFare's float hash times 31, plus the currency's hash. currencyUnit
        // must be non-null here.
        return this.currencyUnit.hashCode() + (Float.hashCode(this.oneRideFare) * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiFare)) {
            return false;
        }
        TaxiFare taxiFare = (TaxiFare) obj;
        // The fare is compared through Fare.equalsImpl0, and the currency by reference identity.
        return Fare.equalsImpl0(this.oneRideFare, taxiFare.oneRideFare) && this.currencyUnit == taxiFare.currencyUnit;
    }

    public String toString() {
        // Prints under the label TaxiDivisorFare, with the amount formatted by Fare.toString_impl.
        return "TaxiDivisorFare(oneRideFare=" + Fare.toString_impl(this.oneRideFare) + ", currencyUnit=" + this.currencyUnit + ")";
    }
}

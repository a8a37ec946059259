/*
 * Immutable value holding an index span, a float fare and a currency, with equality, hashing and
 * text form written out by hand. Two ranges are equal only when both indices, the fare and the
 * currency all match.
 */
package app.route2;

import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import route3.Currency;

/**
 * 料金区間
 *
 * @property [startIndex] 区間開始位置
 * @property [endIndex] 区間終了位置
 * @property [fare] 料金
 * @property [currencyUnit] 通貨
 */
public final class FareRange {
    public final int startIndex;
    /**
     * Nothing checks endIndex against startIndex; FareRangeList.containsIndex treats both ends as
     * inclusive.
     */
    public final int endIndex;
    public final float fare;
    public final Currency currencyUnit;

    public FareRange(int startIndex, int endIndex, float fare, Currency currencyUnit) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.fare = fare;
        this.currencyUnit = currencyUnit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FareRange)) return false;

        FareRange that = (FareRange) other;

        if (this.startIndex != that.startIndex) return false;
        if (this.endIndex != that.endIndex) return false;
        // Fare is compared with Fare.equalsImpl0 rather than ==, while the currency must be the
        // same instance.
        if (!Fare.equalsImpl0(this.fare, that.fare)) return false;
        return this.currencyUnit == that.currencyUnit;
    }

    @Override
    public final int hashCode() {
        // Example: startIndex 2 and endIndex 5 give 2*31 = 62, then (62 + 5)*31 = 2077, then (fare
        // hash + 2077)*31, and the currency hash is added last.
        int result = Integer.hashCode(startIndex) * 31;
        result = (result + Integer.hashCode(endIndex)) * 31;
        result = (Float.hashCode(fare) + result) * 31;
        // currencyUnit must be non-null here, or hashCode throws NullPointerException.
        return currencyUnit.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("FareRange(startIndex=").append(startIndex).append(", endIndex=").append(endIndex).append(", fare=")
                .append(Fare.toString_impl(fare))
                .append(", currencyUnit=").append(currencyUnit).append(")").toString();
    }
}

/*
 * A distance held as an exact BigDecimal plus a unit code, for display and conversion to metres.
 */
package app.map3;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class ScaledValue {

    public final BigDecimal value;

    // 1 for metres, 2 for kilometres, as the scale bar steps use them.
    public final int unit;

    @NotNull
    @Override
    public String toString() {
        // toPlainString avoids exponent notation, so 1E+1 with unit 2 prints "10km". Any unit
        // other than 2 prints as "m".
        return this.value.toPlainString() + (this.unit == 2 ? "km" : "m");
    }

    public final double toDouble() {
        // 1.5 with unit 2 gives 1500.0. Any other unit code is treated as metres.
        double rv =  this.value.doubleValue() * (this.unit == 2 ? 1000.0 : 1.0);
        return rv;
    }

    public ScaledValue(@NotNull BigDecimal mValue, int mUnit) {
        this.value = mValue;
        this.unit = mUnit;
    }


}

package app.map3;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class ScaledValue {

    public final BigDecimal value;

    public final int unit;

    @NotNull
    @Override
    public String toString() {
        // toPlainString avoids exponent notation, so 1E+3 prints as 1000.
        return this.value.toPlainString() + androidx.databinding.f.j(this.unit);
    }

    public final double toDouble() {
        // Goes through double, so long decimals may lose digits.
        double rv =  this.value.doubleValue() * androidx.databinding.f.l(this.unit);
        return rv;
    }

    public ScaledValue(@NotNull BigDecimal mValue, int mUnit) {
        this.value = mValue;
        this.unit = mUnit;
    }


}

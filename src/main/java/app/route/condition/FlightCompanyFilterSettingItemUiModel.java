/*
 * Holds immutable view state for one flight company filter row: the company name, whether it is
 * checked, and the background colour that follows from the check. Equality and hashing use only
 * the name and the flag, since the background is fully derived from the flag.
 */
package app.route.condition;

import app.text.ColorValue;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class FlightCompanyFilterSettingItemUiModel {
    public final boolean isChecked;
    public final String flightCompanyName;
    public final ColorValue checkedBackground;

    public FlightCompanyFilterSettingItemUiModel(String flightCompanyName, boolean isChecked) {
        Intrinsics.checkNotNullParameter(flightCompanyName, "flightCompanyName");
        this.flightCompanyName = flightCompanyName;
        this.isChecked = isChecked;
        // A checked row takes the pale_primary colour resource, and an unchecked one takes the
        // theme's colorSurface attribute.
        this.checkedBackground = isChecked ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightCompanyFilterSettingItemUiModel)) {
            return false;
        }
        FlightCompanyFilterSettingItemUiModel flightCompanyFilterSettingItemUiModel = (FlightCompanyFilterSettingItemUiModel) obj;
        if (!Intrinsics.areEqual(this.flightCompanyName, flightCompanyFilterSettingItemUiModel.flightCompanyName)) {
            return false;
        }
        return this.isChecked == flightCompanyFilterSettingItemUiModel.isChecked;
    }

    @Override
    public final int hashCode() {
        // For example, with a name hash h, a checked row gives h * 31 + 1 and an unchecked one
        // gives h * 31 + 0; the int arithmetic wraps on overflow.
        int hashCode = this.flightCompanyName.hashCode() * 31;
        boolean checked = this.isChecked;
        int checkedHash = 1;
        if (!checked) {
            checkedHash = checked ? 1 : 0;
        }
        return hashCode + checkedHash;
    }

    @Override
    public final String toString() {
        String name = this.flightCompanyName;
        boolean checked = this.isChecked;
        StringBuilder sb = new StringBuilder();
        sb.append("FlightCompanyFilterSettingItemUiModel(flightCompanyName=");
        sb.append(name);
        sb.append(", isChecked=");
        sb.append(checked);
        sb.append(")");
        return sb.toString();
    }
}

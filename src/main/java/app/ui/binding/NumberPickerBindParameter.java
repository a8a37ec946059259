/*
 * Immutable settings for a number picker: the allowed minimum and maximum, the starting value, and
 * a wrap flag that the constructor always sets to false. Equality, hashing and the text form cover
 * all four fields.
 */
package app.ui.binding;


public final class NumberPickerBindParameter {
    public final int initialValue;
    public final int maxValue;
    public final int minValue;
    public final boolean wrapSelectorWheel;

    /**
     * The arguments are stored as given; nothing here checks that minValue is at most initialValue
     * and initialValue at most maxValue.
     */
    public NumberPickerBindParameter(int minValue, int maxValue, int initialValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.initialValue = initialValue;
        this.wrapSelectorWheel = false;
    }

    public final String toString() {
        int minValue = this.minValue;
        int maxValue = this.maxValue;
        int initialValue = this.initialValue;
        boolean wrapSelectorWheel = this.wrapSelectorWheel;
        StringBuilder m = new StringBuilder().append("NumberPickerBindParameter(minValue=").append(minValue).append(", maxValue=").append(maxValue).append(", initialValue=");
        m.append(initialValue);
        m.append(", wrapSelectorWheel=");
        m.append(wrapSelectorWheel);
        m.append(')');
        return m.toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NumberPickerBindParameter)) {
                return false;
            }
            NumberPickerBindParameter other = (NumberPickerBindParameter) obj;
            if (this.minValue != other.minValue || this.maxValue != other.maxValue || this.initialValue != other.initialValue || this.wrapSelectorWheel != other.wrapSelectorWheel) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The fields are folded with a multiplier of 31. For example, min 0, max 10, initial 5 and
        // no wrap give ((0 × 31 + 10) × 31 + 5) × 31 = 9765, and wrap adds 1.
        int result = ((Integer.hashCode(this.minValue) * 31 + Integer.hashCode(this.maxValue)) * 31 + Integer.hashCode(this.initialValue)) * 31;
        return result + (this.wrapSelectorWheel ? 1 : 0);
    }
}

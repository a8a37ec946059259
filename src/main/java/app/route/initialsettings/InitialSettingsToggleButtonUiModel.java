/*
 * Immutable pair of icon resource ids for a toggle's on and off states, with value-based equals,
 * hashCode and toString.
 */
package app.route.initialsettings;


public final class InitialSettingsToggleButtonUiModel {

    public static final Companion Companion = new Companion();

    public final int checkIconOnRes;

    public final int checkIconOffRes;

    public InitialSettingsToggleButtonUiModel(int checkIconOnRes, int checkIconOffRes) {
        this.checkIconOnRes = checkIconOnRes;
        this.checkIconOffRes = checkIconOffRes;
    }

    @Override
    public final String toString() {
        return "InitialSettingsToggleButtonUiModel(checkIconOnRes=" + this.checkIconOnRes + ", checkIconOffRes=" + this.checkIconOffRes + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialSettingsToggleButtonUiModel)) {
            return false;
        }
        InitialSettingsToggleButtonUiModel other = (InitialSettingsToggleButtonUiModel) obj;
        if (this.checkIconOnRes != other.checkIconOnRes) {
            return false;
        }
        return this.checkIconOffRes == other.checkIconOffRes;
    }

    @Override
    public final int hashCode() {
        // The on hash times 31 plus the off hash; for example, on 2 and off 3 give 2*31+3 = 65,
        // and swapping them gives 3*31+2 = 95, so order matters.
        return Integer.hashCode(this.checkIconOffRes) + (Integer.hashCode(this.checkIconOnRes) * 31);
    }

    public static final class Companion {}
}

/*
 * Holds eight visibility flags, one per optional row, as an immutable value whose equals, hashCode
 * and toString cover every flag in declaration order. Two instances with the same flags are equal
 * and hash alike, so a state rebuilt with identical flags compares equal to the previous one.
 */
package app.route.detail2;

/**
 * Which optional rows the convenient function sheet shows for the route. The view model posts it
 * once the route is found; the binding hides every optional row until then.
 */
public final class ConvenientFunctionState {
    /**
     * Each flag is final and set only by the constructor, so changing one row means building a new
     * instance.
     */
    public final boolean selvoNexVisible;
    public final boolean highwayTollVisible;
    public final boolean commuterFareVisible;
    public final boolean detourVisible;
    public final boolean transitAlarmVisible;
    public final boolean calendarVisible;
    public final boolean screenshotVisible;
    public final boolean shareVisible;

    /**
     * The eight booleans are positional and follow the field order; two arguments passed in
     * swapped order still compile and show the wrong rows.
     */
    public ConvenientFunctionState(boolean selvoNexVisible, boolean highwayTollVisible, boolean commuterFareVisible, boolean detourVisible, boolean transitAlarmVisible, boolean calendarVisible, boolean screenshotVisible, boolean shareVisible) {
        this.selvoNexVisible = selvoNexVisible;
        this.highwayTollVisible = highwayTollVisible;
        this.commuterFareVisible = commuterFareVisible;
        this.detourVisible = detourVisible;
        this.transitAlarmVisible = transitAlarmVisible;
        this.calendarVisible = calendarVisible;
        this.screenshotVisible = screenshotVisible;
        this.shareVisible = shareVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null; the class is final, so no subclass can make
        // equality one-sided.
        if (!(other instanceof ConvenientFunctionState)) {
            return false;
        }
        ConvenientFunctionState that = (ConvenientFunctionState) other;
        return selvoNexVisible == that.selvoNexVisible && highwayTollVisible == that.highwayTollVisible
                && commuterFareVisible == that.commuterFareVisible && detourVisible == that.detourVisible
                && transitAlarmVisible == that.transitAlarmVisible && calendarVisible == that.calendarVisible
                && screenshotVisible == that.screenshotVisible && shareVisible == that.shareVisible;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0, folded with factor 31: with only screenshotVisible true the
        // result is 1 after that step and 31 at the end, while only shareVisible true gives 1.
        int result = selvoNexVisible ? 1 : 0;
        result = result * 31 + (highwayTollVisible ? 1 : 0);
        result = result * 31 + (commuterFareVisible ? 1 : 0);
        result = result * 31 + (detourVisible ? 1 : 0);
        result = result * 31 + (transitAlarmVisible ? 1 : 0);
        result = result * 31 + (calendarVisible ? 1 : 0);
        result = result * 31 + (screenshotVisible ? 1 : 0);
        return result * 31 + (shareVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ConvenientFunctionState(selvoNexVisible=" + selvoNexVisible + ", highwayTollVisible=" + highwayTollVisible
                + ", commuterFareVisible=" + commuterFareVisible + ", detourVisible=" + detourVisible
                + ", transitAlarmVisible=" + transitAlarmVisible + ", calendarVisible=" + calendarVisible
                + ", screenshotVisible=" + screenshotVisible + ", shareVisible=" + shareVisible + ")";
    }
}

/*
 * Value object for the visit date row: the display date text, an optional time text and two
 * visibility flags. equals and hashCode cover all four fields, and VisitDateEditItem relies on
 * equals to decide whether a row's content changed.
 */
package app.sydatra.visiting;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;

public final class VisitDateItemUiModel {

    public static final Companion Companion = new Companion();

    /**
     * Expected to be non-null, because hashCode calls date.hashCode() with no null check.
     */
    public final UiText date;

    /**
     * Null when no date is set, as VisitDateUiModelFactory builds it; hashCode maps null to 0.
     */
    public final String time;

    public final boolean showPastIcon;

    /**
     * True exactly when a date exists, as VisitDateUiModelFactory sets it.
     */
    public final boolean showClearButton;

    public VisitDateItemUiModel(UiText date, String time, boolean showPastIcon, boolean showClearButton) {
        this.date = date;
        this.time = time;
        this.showPastIcon = showPastIcon;
        this.showClearButton = showClearButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitDateItemUiModel)) {
            return false;
        }
        VisitDateItemUiModel visitDateItemUiModel = (VisitDateItemUiModel) obj;
        if (!Intrinsics.areEqual(this.date, visitDateItemUiModel.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, visitDateItemUiModel.time)) {
            return false;
        }
        if (this.showPastIcon != visitDateItemUiModel.showPastIcon) {
            return false;
        }
        return this.showClearButton == visitDateItemUiModel.showClearButton;
    }

    @Override
    public final int hashCode() {
        // Example: with date hash h, a null time and both flags false, the result is ((h*31 +
        // 0)*31 + 0)*31 + 0 = h*29791. Setting showClearButton to true adds 1.
        int hashCode = this.date.hashCode() * 31;
        String time = this.time;
        int timeHash = 0;
        if (time != null) {
            timeHash = time.hashCode();
        }
        int partialHash = (hashCode + timeHash) * 31;
        int hashWithPastIcon = (partialHash + (this.showPastIcon ? 1 : 0)) * 31;
        return hashWithPastIcon + (this.showClearButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        UiText date = this.date;
        String time = this.time;
        boolean showPastIcon = this.showPastIcon;
        boolean showClearButton = this.showClearButton;
        // The printed label is SydaTraVisitingEditVisitDateItemUiModel, not this class name, so
        // search logs for that label.
        return "SydaTraVisitingEditVisitDateItemUiModel(date=" + date + ", time=" + time + ", showPastIcon=" + showPastIcon + ", showClearButton=" + showClearButton + ")";
    }

    public static final class Companion {
    }
}

package app.sydatra.visiting;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;

/**
 * date must be non-null because hashCode dereferences it. time may be null and hashes as 0.
 */
public final class VisitDateItemUiModel {

    public static final Companion Companion = new Companion();

    public final UiText date;

    public final String time;

    public final boolean showPastIcon;

    public final boolean showClearButton;

    public VisitDateItemUiModel(UiText uiText, String str, boolean z, boolean z2) {
        this.date = uiText;
        this.time = str;
        this.showPastIcon = z;
        this.showClearButton = z2;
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
        // All four fields take part in equals. VisitDateEditItem uses this to decide whether a
        // row's contents changed.
        return this.showClearButton == visitDateItemUiModel.showClearButton;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.date.hashCode() * 31;
        String str = this.time;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        int i3 = (i2 + (this.showPastIcon ? 1 : 0)) * 31;
        return i3 + (this.showClearButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        UiText uiText = this.date;
        String str = this.time;
        boolean z = this.showPastIcon;
        boolean z2 = this.showClearButton;
        // The printed label is SydaTraVisitingEditVisitDateItemUiModel, not this class name, so
        // search logs for that label.
        return "SydaTraVisitingEditVisitDateItemUiModel(date=" + uiText + ", time=" + str + ", showPastIcon=" + z + ", showClearButton=" + z2 + ")";
    }

    public static final class Companion {
    }
}

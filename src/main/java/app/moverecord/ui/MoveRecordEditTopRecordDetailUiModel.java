/*
 * Immutable display values for one move-record row: departure and arrival times and names, an
 * optional icon, move name and distance, and a line color. equals and hashCode cover all eight
 * fields, which lets list diffing tell whether a row's content changed. departureTime,
 * departureName, arrivalTime, arrivalName and lineColor are dereferenced in hashCode, so they must
 * not be null.
 */
package app.moverecord.ui;

import androidx.annotation.NonNull;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordEditTopRecordDetailUiModel {
    public final UiText departureTime;
    public final UiText departureName;
    public final UiText arrivalTime;
    public final UiText arrivalName;
    /**
     * moveIcon, moveName and distance are the nullable fields; each contributes 0 to the hash when
     * null.
     */
    public final DrawableValue moveIcon;
    public final UiText moveName;
    public final UiText distance;
    public final ColorValue lineColor;

    public static final Companion Companion = new Companion();

    public MoveRecordEditTopRecordDetailUiModel(final UiText departureTime, final UiText departureName, final UiText arrivalTime, final UiText arrivalName, final DrawableValue moveIcon, final UiText moveName, final UiText distance, final ColorValue lineColor) {
        super();
        this.departureTime = departureTime;
        this.departureName = departureName;
        this.arrivalTime = arrivalTime;
        this.arrivalName = arrivalName;
        this.moveIcon = moveIcon;
        this.moveName = moveName;
        this.distance = distance;
        this.lineColor = lineColor;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so departureTime's hash ends
        // up multiplied by 31 seven times, with int overflow wrapping silently.
        int result = this.departureTime.hashCode();
        result = 31 * result + this.departureName.hashCode();
        result = 31 * result + this.arrivalTime.hashCode();
        result = 31 * result + this.arrivalName.hashCode();
        result = 31 * result + (this.moveIcon ==  null ? 0 : this.moveIcon.hashCode());
        result = 31 * result + (this.moveName == null ? 0 : this.moveName.hashCode());
        // Adds distance and then lineColor in a single expression, keeping the field order used
        // above.
        return 31 * (31 * result + (this.distance != null ? this.distance.hashCode() : 0)) + this.lineColor.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        return "MoveRecordEditTopRecordDetailUiModel(departureTime=" + this.departureTime + ", departureName=" + this.departureName + ", arrivalTime=" + this.arrivalTime + ", arrivalName=" + this.arrivalName + ", moveIcon=" + this.moveIcon + ", moveName=" + this.moveName + ", distance=" + this.distance + ", lineColor=" + this.lineColor + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveRecordEditTopRecordDetailUiModel)) {
            return false;
        }
        MoveRecordEditTopRecordDetailUiModel model =
                (MoveRecordEditTopRecordDetailUiModel) other;
        // Fields are compared with null-safe equality in declaration order, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.departureTime, model.departureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureName, model.departureName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalTime, model.arrivalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalName, model.arrivalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moveIcon, model.moveIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moveName, model.moveName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, model.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineColor, model.lineColor)) {
            return false;
        }
        return true;
    }

    /**
     * Holds no members; the factory only touches it before building a model.
     */
    public static final class Companion {
    }
}

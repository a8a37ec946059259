/*
 * Display values for one section of a move record list. It holds colors for the line before and
 * along the section, the start and goal names, the move's icon, name and distance, and a source
 * object that carries the section's geometry. Both classes compare, hash and print all their
 * fields, so rows with equal values are equal.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.Geometry;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * 行程記録の各区間を表示するUIModel
 */
public final class MoveRecordSectionListUiModel {
    public static final Companion Companion = new Companion();
    /**
     * May be null, as hashCode and equals allow; moveIcon, moveName and distance may be null too.
     */
    public final ColorValue prevLineColor;
    /**
     * Must be non-null, like lineColor, goalName and actionSource, because hashCode calls their
     * hashCode directly.
     */
    public final UiText pointName;
    public final ColorValue lineColor;
    public final DrawableValue moveIcon;
    public final UiText moveName;
    /** 距離文字列 */
    public final UiText distance;
    public final UiText goalName;
    /**
     * Wraps this section's geometry and is compared by value, so two sources with equal geometry
     * are equal.
     */
    public final MoveRecordSectionActionSource actionSource;

    public MoveRecordSectionListUiModel(ColorValue prevLineColor, UiText pointName, ColorValue lineColor,
            DrawableValue moveIcon, UiText moveName, UiText distance, UiText goalName,
            MoveRecordSectionActionSource actionSource) {
        this.prevLineColor = prevLineColor;
        this.pointName = pointName;
        this.lineColor = lineColor;
        this.moveIcon = moveIcon;
        this.moveName = moveName;
        this.distance = distance;
        this.goalName = goalName;
        this.actionSource = actionSource;
    }

    @Override
    public final int hashCode() {
        ColorValue prevLineColor = this.prevLineColor;
        // Null fields hash as 0. Each step multiplies the running sum by 31, so the order of the
        // fields affects the result.
        int result = (prevLineColor == null ? 0 : prevLineColor.hashCode()) * 31;
        result = (result + pointName.hashCode()) * 31;
        result = (result + lineColor.hashCode()) * 31;
        DrawableValue moveIcon = this.moveIcon;
        result = (result + (moveIcon == null ? 0 : moveIcon.hashCode())) * 31;
        UiText moveName = this.moveName;
        result = (result + (moveName == null ? 0 : moveName.hashCode())) * 31;
        UiText distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        result = (result + goalName.hashCode()) * 31;
        return actionSource.hashCode() + result;
    }

    @Override
    public final String toString() {
        ColorValue prevLineColor = this.prevLineColor;
        UiText pointName = this.pointName;
        ColorValue lineColor = this.lineColor;
        DrawableValue moveIcon = this.moveIcon;
        UiText moveName = this.moveName;
        UiText distance = this.distance;
        UiText goalName = this.goalName;
        MoveRecordSectionActionSource actionSource = this.actionSource;
        StringBuilder builder = new StringBuilder();
        builder.append("MoveRecordSectionListUiModel(prevLineColor=");
        builder.append(prevLineColor);
        builder.append(", pointName=");
        builder.append(pointName);
        builder.append(", lineColor=");
        builder.append(lineColor);
        builder.append(", moveIcon=");
        builder.append(moveIcon);
        builder.append(", moveName=");
        builder.append(moveName).append(", distance=").append(distance).append(", goalName=");
        // Prints every field with its name; null fields print as "null".
        return builder.append(goalName).append(", actionSource=").append(actionSource).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoveRecordSectionListUiModel)) {
            return false;
        }
        MoveRecordSectionListUiModel other = (MoveRecordSectionListUiModel) o;
        // Compares all eight fields in declaration order and stops at the first difference; two
        // null values count as equal.
        if (!Intrinsics.areEqual(prevLineColor, other.prevLineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(pointName, other.pointName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lineColor, other.lineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(moveIcon, other.moveIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(moveName, other.moveName)) {
            return false;
        }
        if (!Intrinsics.areEqual(distance, other.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(goalName, other.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionSource, other.actionSource)) {
            return false;
        }
        return true;
    }

    public static final class Companion {}

    /**
     * Holds one Geometry that may be null. A null geometry hashes to 0 and equals another source
     * whose geometry is also null.
     */
    public static final class MoveRecordSectionActionSource {
        public final Geometry geometry;

        public MoveRecordSectionActionSource(Geometry geometry) {
            this.geometry = geometry;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MoveRecordSectionActionSource)) {
                return false;
            }
            MoveRecordSectionActionSource other = (MoveRecordSectionActionSource) o;
            if (!Intrinsics.areEqual(geometry, other.geometry)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Geometry geometry = this.geometry;
            return geometry == null ? 0 : geometry.hashCode();
        }

        @Override
        public final String toString() {
            // Prints under the short name ActionSource rather than the class name.
            return "ActionSource(geometry=" + geometry + ")";
        }
    }
}

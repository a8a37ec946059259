/*
 * Data holder for the arrival row, holding the arrival time text and the goal name. equals,
 * hashCode and toString all work by value over both fields. DraveTiaFooterGoalItem builds it and
 * binds it to its layout.
 */
package app.route.contents;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import app.text.UiText;

public final class DraveTiaFooterGoalItemUiModel {

    public static final Companion Companion = new Companion();

    public final UiText arrivalTimeText;

    public final String goalName;

    public DraveTiaFooterGoalItemUiModel(@NonNull UiText arrivalTimeText, @NonNull String goalName) {
        this.arrivalTimeText = arrivalTimeText;
        this.goalName = goalName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraveTiaFooterGoalItemUiModel)) {
            return false;
        }
        DraveTiaFooterGoalItemUiModel other = (DraveTiaFooterGoalItemUiModel) o;
        // Fields are compared in order, and the first mismatch returns false. areEqual makes two
        // nulls equal.
        if (!Intrinsics.areEqual(arrivalTimeText, other.arrivalTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(goalName, other.goalName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times hash(arrivalTimeText), plus hash(goalName). Both fields are dereferenced
        // directly, in line with their @NonNull constructor parameters.
        int result = arrivalTimeText.hashCode() * 31;
        return goalName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DraveTiaFooterGoalItemUiModel(arrivalTimeText=" + arrivalTimeText + ", goalName=" + goalName + ")";
    }

    public static final class Companion {}
}

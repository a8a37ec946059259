/*
 * Immutable value holding departure and arrival names and an optional error message. Equality,
 * hashing and toString use all three fields. Only errorMessage is handled as possibly null.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;
import app.core.EnumHelpers;

public final class MoveRecordEditSelectMoveTypeUiModel {

    public static final MoveRecordEditSelectMoveTypeUiModelCompanion Companion = new MoveRecordEditSelectMoveTypeUiModelCompanion();

    public final UiText departureName;

    public final UiText arrivalName;

    /**
     * Nullable. hashCode maps a null value to 0, and equals compares it with areEqual.
     */
    public final UiText errorMessage;

    public MoveRecordEditSelectMoveTypeUiModel(UiText departureName, UiText arrivalName, UiText errorMessage) {
        this.departureName = departureName;
        this.arrivalName = arrivalName;
        this.errorMessage = errorMessage;
    }

    public static final class MoveRecordEditSelectMoveTypeUiModelCompanion {
    }

    @Override
    public int hashCode() {
        // Takes departureName's hash times 31, combines it with arrivalName through combineHash,
        // then adds the error hash, which is 0 when absent. departureName must not be null here.
        int hashCode = EnumHelpers.combineHash(this.arrivalName, this.departureName.hashCode() * 31, 31);
        UiText uiText = this.errorMessage;
        return hashCode + (uiText == null ? 0 : uiText.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MoveRecordEditSelectMoveTypeUiModel(departureName=").append(this.departureName).append(", arrivalName=").append(this.arrivalName).append(", errorMessage=")
                .append(this.errorMessage)
                .append(")")
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check comes before the cast, so other classes and null both return false.
        if (!(other instanceof MoveRecordEditSelectMoveTypeUiModel)) {
            return false;
        }
        MoveRecordEditSelectMoveTypeUiModel moveRecordEditSelectMoveTypeUiModel = (MoveRecordEditSelectMoveTypeUiModel) other;
        // Fields are compared in declaration order, and the method stops at the first mismatch.
        if (!Intrinsics.areEqual(this.departureName, moveRecordEditSelectMoveTypeUiModel.departureName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalName, moveRecordEditSelectMoveTypeUiModel.arrivalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, moveRecordEditSelectMoveTypeUiModel.errorMessage)) {
            return false;
        }
        return true;
    }
}

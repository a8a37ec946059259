/*
 * Immutable value for the display data of the fragment's input, compared by all six fields. The
 * constructor null-checks three of the reference fields; operationColor and destinationNameText
 * may be null, and equals and hashCode treat both with null-aware checks.
 */
package sydelia;

import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class SydeLiaInputUiModel {
    public static final Companion Companion = new Companion();
    public final ColorValue operationColor;
    public final String operationName;
    public final ColorValue operationTextColor;
    public final UiText destinationNameText;
    public final boolean isFirstDeparture;
    public final String longNameOrLinkName;

    public static final class Companion {
    }

    public SydeLiaInputUiModel(String operationName, ColorValue operationColor, ColorValue operationTextColor, boolean isFirstDeparture, String longNameOrLinkName, UiText destinationNameText) {
        Intrinsics.checkNotNullParameter(operationName, "operationName");
        Intrinsics.checkNotNullParameter(operationTextColor, "operationTextColor");
        Intrinsics.checkNotNullParameter(longNameOrLinkName, "longNameOrLinkName");
        this.operationName = operationName;
        this.operationColor = operationColor;
        this.operationTextColor = operationTextColor;
        this.isFirstDeparture = isFirstDeparture;
        this.longNameOrLinkName = longNameOrLinkName;
        this.destinationNameText = destinationNameText;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order, with a multiply by 31 between each step; a null
        // nullable field contributes 0.
        int hashCode = this.operationName.hashCode() * 31;
        ColorValue colorValue = this.operationColor;
        int hashCode2 = (hashCode + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        int hashCode3 = (hashCode2 + this.operationTextColor.hashCode()) * 31;
        int z = this.isFirstDeparture ? 1 : 0;
        // The flag adds 1 for true and 0 for false. Example: two models that differ only in
        // isFirstDeparture get hashes 961 apart, since that 1 is multiplied by 31 twice; int
        // wrap-around keeps the difference.
        int hashCode4 = (hashCode3 + (z != 0 ? 1 : z)) * 31;
        int combineHash = (hashCode4 + this.longNameOrLinkName.hashCode()) * 31;
        UiText uiText = this.destinationNameText;
        return combineHash + (uiText != null ? uiText.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydeLiaInputUiModel)) {
            return false;
        }
        SydeLiaInputUiModel sydeLiaInputUiModel = (SydeLiaInputUiModel) obj;
        // Fields are compared in the same order as in hashCode, returning false at the first
        // difference; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) this.operationName, (Object) sydeLiaInputUiModel.operationName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.operationColor, (Object) sydeLiaInputUiModel.operationColor)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.operationTextColor, (Object) sydeLiaInputUiModel.operationTextColor)) {
            return false;
        }
        if (this.isFirstDeparture != sydeLiaInputUiModel.isFirstDeparture) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.longNameOrLinkName, (Object) sydeLiaInputUiModel.longNameOrLinkName)) {
            return false;
        }
        if (Intrinsics.areEqual((Object) this.destinationNameText, (Object) sydeLiaInputUiModel.destinationNameText)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        String str = this.operationName;
        // Nullable fields are printed as null through string concatenation.
        return "SydeLiaInputUiModel(operationName=" + str + ", operationColor=" + this.operationColor + ", operationTextColor=" + this.operationTextColor + ", isFirstDeparture=" + this.isFirstDeparture + ", longNameOrLinkName=" + this.longNameOrLinkName + ", destinationNameText=" + this.destinationNameText + ")";
    }
}

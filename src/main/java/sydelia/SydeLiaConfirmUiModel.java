/*
 * Immutable value of six display fields: departure time text, departure-arrival text, operation
 * name and colour, line name and an optional destination name. Equality and hashing cover all six
 * fields.
 */
package sydelia;

import kotlin.jvm.internal.Intrinsics;

import app.text.ColorValue;
import app.text.UiText;

public final class SydeLiaConfirmUiModel {
    public static final Companion Companion = new Companion();
    public final UiText departureArrivalText;
    public final UiText departureTimeText;
    public final UiText destinationName;
    public final String lineName;
    public final ColorValue operationColor;
    public final String operationName;

    public static final class Companion {
    }

    /**
     * operationName and lineName are null-checked here, and operationColor and the last UiText may
     * be null. The two leading texts are not checked, but hashCode dereferences them, so they must
     * not be null either.
     */
    public SydeLiaConfirmUiModel(UiText departureTimeText, UiText departureArrivalText, String operationName, ColorValue colorValue, String lineName, UiText uiText) {
        Intrinsics.checkNotNullParameter(operationName, "operationName");
        Intrinsics.checkNotNullParameter(lineName, "lineName");
        this.departureTimeText = departureTimeText;
        this.departureArrivalText = departureArrivalText;
        this.operationName = operationName;
        this.operationColor = colorValue;
        this.lineName = lineName;
        this.destinationName = uiText;
    }

    public final int hashCode() {
        // Each field is folded in as hash * 31 + field, in constructor order, with 0 for a null
        // colour or destination. Equal objects therefore give equal hashes.
        int l = (this.departureTimeText.hashCode() * 31 + this.departureArrivalText.hashCode()) * 31;
        int operationHash = (l + this.operationName.hashCode()) * 31;
        ColorValue colorValue = this.operationColor;
        int lineHash = ((operationHash + (colorValue == null ? 0 : colorValue.hashCode())) * 31 + this.lineName.hashCode()) * 31;
        UiText uiText = this.destinationName;
        return lineHash + (uiText != null ? uiText.hashCode() : 0);
    }

    public final String toString() {
        // The printed label is SydeLiaConfirmSpecifiedUiModel, so log output shows that name
        // rather than this class name.
        StringBuilder x = new StringBuilder("SydeLiaConfirmSpecifiedUiModel(departureTimeText=");
        x.append(this.departureTimeText);
        x.append(", departureArrivalText=");
        x.append(this.departureArrivalText);
        x.append(", operationName=");
        x.append(this.operationName);
        x.append(", operationColor=");
        x.append(this.operationColor);
        x.append(", lineName=");
        x.append(this.lineName);
        x.append(", destinationName=");
        x.append(this.destinationName);
        x.append(')');
        return x.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydeLiaConfirmUiModel)) {
            return false;
        }
        SydeLiaConfirmUiModel sydeLiaConfirmUiModel = (SydeLiaConfirmUiModel) obj;
        // Covers the same six fields that hashCode combines, each through Intrinsics.areEqual,
        // which treats two nulls as equal.
        return Intrinsics.areEqual(this.departureTimeText, sydeLiaConfirmUiModel.departureTimeText) && Intrinsics.areEqual(this.departureArrivalText, sydeLiaConfirmUiModel.departureArrivalText) && Intrinsics.areEqual(this.operationName, sydeLiaConfirmUiModel.operationName) && Intrinsics.areEqual(this.operationColor, sydeLiaConfirmUiModel.operationColor) && Intrinsics.areEqual(this.lineName, sydeLiaConfirmUiModel.lineName) && Intrinsics.areEqual(this.destinationName, sydeLiaConfirmUiModel.destinationName);
    }
}

/*
 * Immutable value holding what a bus location row displays: optional destination text, an optional
 * congestion icon and a background colour. Value equality over all three fields lets
 * BusLocationItem decide whether a row needs rebinding.
 */
package sydelia;

import kotlin.jvm.internal.Intrinsics;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class BusLocationItemUiModel {
    public static final Companion Companion = new Companion();
    public final DrawableValue congestionIcon;
    public final ColorValue itemBackgroundColor;
    public final UiText destinationText;

    public static final class Companion {
    }

    /**
     * Only itemBackgroundColor must be non-null, because hashCode calls its hashCode without a
     * null check. The other two fields may be null.
     */
    public BusLocationItemUiModel(UiText uiText, DrawableValue drawableValue, ColorValue itemBackgroundColor) {
        this.destinationText = uiText;
        this.congestionIcon = drawableValue;
        this.itemBackgroundColor = itemBackgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusLocationItemUiModel)) {
            return false;
        }
        BusLocationItemUiModel busLocationItemUiModel = (BusLocationItemUiModel) obj;
        return Intrinsics.areEqual(this.destinationText, busLocationItemUiModel.destinationText) && Intrinsics.areEqual(this.congestionIcon, busLocationItemUiModel.congestionIcon) && Intrinsics.areEqual(this.itemBackgroundColor, busLocationItemUiModel.itemBackgroundColor);
    }

    /**
     * Combines the fields as (destination * 31 + icon) * 31 + background, using 0 for a null
     * field. These are the same fields that equals compares.
     */
    public final int hashCode() {
        UiText uiText = this.destinationText;
        int hashCode = (uiText == null ? 0 : uiText.hashCode()) * 31;
        DrawableValue drawableValue = this.congestionIcon;
        return this.itemBackgroundColor.hashCode() + ((hashCode + (drawableValue != null ? drawableValue.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "BusLocationItemUiModel(destinationText=" + this.destinationText + ", congestionIcon=" + this.congestionIcon + ", itemBackgroundColor=" + this.itemBackgroundColor + ')';
    }
}

/*
 * Holds the label text and the two colours for one floor row, with value-based equals and
 * hashCode. Because of this, two models built from the same floor and selection state compare
 * equal. FloorListItem builds these through its lazy factory and hands them to the row's data
 * binding.
 */
package map.floor;

import app.text.ColorValue;
import kotlin.jvm.internal.Intrinsics;


public final class FloorListItemUiModel {
    public static final FloorListItemUiModel.Companion Companion = new FloorListItemUiModel.Companion();
    public final String floorName;
    public final ColorValue textColor;
    public final ColorValue backgroundColor;

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over name, text colour and background in that order;
        // it calls hashCode on all three, so each must be non-null when hashed.
        int i = this.floorName.hashCode() * 31;
        int r = (i + this.textColor.hashCode()) * 31;
        return this.backgroundColor.hashCode() + r;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloorListItemUiModel)) {
            return false;
        }
        FloorListItemUiModel floorListItemUiModel = (FloorListItemUiModel) obj;
        if (!Intrinsics.areEqual(this.floorName, floorListItemUiModel.floorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, floorListItemUiModel.textColor)) {
            return false;
        }
        return Intrinsics.areEqual(this.backgroundColor, floorListItemUiModel.backgroundColor);
    }

    @Override
    public final String toString() {
        String str = this.floorName;
        ColorValue colorValue = this.textColor;
        ColorValue colorValue2 = this.backgroundColor;
        StringBuilder sb = new StringBuilder("FloorListItemUiModel(floorName=");
        sb.append(str);
        sb.append(", textColor=");
        sb.append(colorValue);
        sb.append(", backgroundColor=");
        sb.append(colorValue2);
        sb.append(')');
        return sb.toString();
    }

    public FloorListItemUiModel(String str, ColorValue colorValue, ColorValue colorValue2) {
        // Only textColor is null-checked at construction.
        Intrinsics.checkNotNullParameter(colorValue, "textColor");
        this.floorName = str;
        this.textColor = colorValue;
        this.backgroundColor = colorValue2;
    }

    /**
     * It has no members. FloorListItem touches it only through a non-null check before building a
     * model.
     */
    public static final class Companion {
    }
}

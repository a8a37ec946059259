/*
 * Immutable set of five display values for one locker card: size, total, empty text, empty
 * background color and capacity, all of which are used to compare, hash and print it.
 */
package velvivex;

import kotlin.jvm.internal.Intrinsics;

import app.core.EnumHelpers;

import app.text.ColorValue;
import app.text.UiText;


/**
 * Display values for one coin locker card. Instances are built by VelviVexCardItem, and the
 * companion holds no factory logic.
 */
public final class VelviVexCardUiModel {
    /**
     * Read only for a null check by the card item's lazy builder.
     */
    public static final VelviVexCardUiModelCompanion Companion = new VelviVexCardUiModelCompanion();
    public final UiText capacity;
    public final UiText emptyText;
    public final ColorValue emptyBackgroundColor;
    public final UiText size;
    public final UiText total;

    /**
     * Argument order is size, total, emptyText, emptyBackgroundColor, capacity, which differs from
     * the field declaration order; callers must follow the parameter order.
     */
    public VelviVexCardUiModel(UiText uiText, UiText uiText2, UiText uiText3, ColorValue colorValue, UiText uiText4) {
        this.size = uiText;
        this.total = uiText2;
        this.emptyText = uiText3;
        this.emptyBackgroundColor = colorValue;
        this.capacity = uiText4;
    }

    public final int hashCode() {
        // Combines size, total and emptyText through EnumHelpers.combineHash with 31, adds
        // emptyBackgroundColor, multiplies by 31 and adds capacity. It reads only the fields that
        // equals compares, so equal models hash alike.
        return this.capacity.hashCode() + ((EnumHelpers.combineHash(this.emptyText, EnumHelpers.combineHash(this.total, this.size.hashCode() * 31, 31), 31) + this.emptyBackgroundColor.hashCode()) * 31);
    }

    public final String toString() {
        UiText uiText = this.size;
        UiText uiText2 = this.total;
        UiText uiText3 = this.emptyText;
        ColorValue colorValue = this.emptyBackgroundColor;
        UiText uiText4 = this.capacity;
        StringBuilder sb = new StringBuilder().append("VelviVexCardUiModel(size=").append(uiText).append(", total=").append(uiText2).append(", emptyText=");
        sb.append(uiText3);
        sb.append(", emptyBackgroundColor=");
        sb.append(colorValue);
        sb.append(", capacity=");
        sb.append(uiText4);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Null-safe comparison of all five fields; any added field must go into hashCode as well.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelviVexCardUiModel)) {
            return false;
        }
        VelviVexCardUiModel velviVexCardUiModel = (VelviVexCardUiModel) obj;
        if (!Intrinsics.areEqual(this.size, velviVexCardUiModel.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, velviVexCardUiModel.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyText, velviVexCardUiModel.emptyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyBackgroundColor, velviVexCardUiModel.emptyBackgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capacity, velviVexCardUiModel.capacity)) {
            return false;
        }
        return true;
    }

    public static final class VelviVexCardUiModelCompanion {
    }
}

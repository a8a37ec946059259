/*
 * Single-value holder for the update-time text, with equality and hashing based only on that text.
 */
package velvivex;

import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;


public final class VelviVexUpdateTimeUiModel {
    /**
     * The companion has no members; it is only null-checked by the item's lazy builder.
     */
    public static final VelviVexUpdateTimeUiModelCompanion Companion = new VelviVexUpdateTimeUiModelCompanion();
    public final UiText updateTimeText;

    public VelviVexUpdateTimeUiModel(UiText uiText) {
        this.updateTimeText = uiText;
    }

    public final String toString() {
        return "VelviVexUpdateTimeUiModel(updateTimeText=" + this.updateTimeText + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelviVexUpdateTimeUiModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.updateTimeText, ((VelviVexUpdateTimeUiModel) obj).updateTimeText);
    }

    public final int hashCode() {
        // Dereferences updateTimeText, so the field must be non-null even though equals compares
        // it null-safely.
        return this.updateTimeText.hashCode();
    }

    public static final class VelviVexUpdateTimeUiModelCompanion {
    }
}

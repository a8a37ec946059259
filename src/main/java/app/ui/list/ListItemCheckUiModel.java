/*
 * Immutable model of a list row's checked state and the background color derived from it. A
 * checked row gets the pale primary color resource and an unchecked row the surface theme
 * attribute.
 */
package app.ui.list;

import com.sysazo.local.sysazo.R;


import app.text.ColorValue;

public final class ListItemCheckUiModel {
    public static final ListItemCheckUiModelCompanion Companion = new ListItemCheckUiModelCompanion();

    /**
     * チェックされているかどうか
     */
    public final boolean checked;

    /**
     * 背景色
     */
    public final ColorValue backgroundColor;

    public ListItemCheckUiModel(boolean isChecked) {
        this.checked = isChecked;
        // The color is fixed at construction, so toggling a row means building a new model.
        this.backgroundColor = isChecked ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
    }

    public String toString() {
        return "ListItemCheckUiModel(isChecked=" + this.checked + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItemCheckUiModel)) {
            return false;
        }
        // Only the flag is compared, which is enough because the color is computed from it.
        return this.checked == ((ListItemCheckUiModel) other).checked;
    }

    public int hashCode() {
        // Returns 1 when checked and 0 otherwise, consistent with equals.
        boolean bl2 = this.checked;
        int bli = 0;
        if (bl2) {
            bli = 1;
        }
        return bli;
    }

    public static final class ListItemCheckUiModelCompanion {
    }
}

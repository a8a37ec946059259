/*
 * Immutable view state for one folder row in edit mode: check state, editability, name and a count
 * text. The background color is derived from isChecked in the constructor and is left out of
 * equals, hashCode and toString, which stay consistent because it cannot vary independently of
 * isChecked.
 */
package app.lanrazo.historyedit;

import app.text.ColorValue;
import app.text.UiText;

import com.sysazo.local.sysazo.R;


import java.util.Objects;

public final class MyFolderEditItemUiModel {
    public static final Companion Companion = new Companion();
    public final boolean isChecked;
    public final boolean canEdit;
    public final String folderName;
    public final UiText countText;
    public final ColorValue backgroundColor;

    public MyFolderEditItemUiModel(boolean isChecked, boolean canEdit, String folderName, UiText countText) {
        this.isChecked = isChecked;
        this.canEdit = canEdit;
        this.folderName = folderName;
        this.countText = countText;
        // Checked rows get the pale_primary color resource and unchecked rows the theme's
        // colorSurface attribute.
        backgroundColor = isChecked
                ? new ColorValue.ResourceColor(R.color.pale_primary)
                : new ColorValue.AttributeColor(R.attr.colorSurface);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the four compared fields. For isChecked true and
        // canEdit false: 1*31 = 31, then (31+0)*31 = 961, then (961 + name hash)*31, plus the
        // countText hash.
        int result = (isChecked ? 1 : 0) * 31;
        result = (result + (canEdit ? 1 : 0)) * 31;
        int withName = (result + folderName.hashCode()) * 31;
        return countText.hashCode() + withName;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("MyFolderEditItemUiModel(isChecked=").append(isChecked).append(", canEdit=").append(canEdit).append(", folderName=").append(folderName).append(", countText=").append(countText).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyFolderEditItemUiModel)) {
            return false;
        }
        MyFolderEditItemUiModel other = (MyFolderEditItemUiModel) o;
        if (isChecked != other.isChecked) {
            return false;
        }
        if (canEdit != other.canEdit) {
            return false;
        }
        if (!Objects.equals(folderName, other.folderName)) {
            return false;
        }
        if (!Objects.equals(countText, other.countText)) {
            return false;
        }
        return true;
    }

    public static final class Companion {}
}

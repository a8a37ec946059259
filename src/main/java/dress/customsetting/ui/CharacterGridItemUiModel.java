/*
 * Immutable value holding one character grid item's icon bitmap and selection state, with equality
 * and hashing over both fields.
 */
package dress.customsetting.ui;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterGridItemUiModel {
    public final Bitmap navigationIcon;
    public final boolean isSelected;

    /**
     * navigationIcon must be non-null; a null argument fails the check before any field is set.
     */
    public CharacterGridItemUiModel(Bitmap navigationIcon, boolean isSelected) {
        Intrinsics.checkNotNullParameter(navigationIcon, "navigationIcon");
        this.navigationIcon = navigationIcon;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterGridItemUiModel)) {
            return false;
        }
        CharacterGridItemUiModel characterGridItemUiModel = (CharacterGridItemUiModel) obj;
        if (!Intrinsics.areEqual(navigationIcon, characterGridItemUiModel.navigationIcon)) {
            return false;
        }
        return isSelected == characterGridItemUiModel.isSelected;
    }

    @Override
    public int hashCode() {
        // The result is 31 times the bitmap's hash, plus 1 when selected, so a selected and an
        // unselected item with the same icon hash to values one apart.
        int hashCode = navigationIcon.hashCode();
        boolean z = isSelected;
        return (z ? 1 : 0) + (hashCode * 31);
    }

    public String toString() {
        return "DressCustomSettingCharacterGridItemUiModel(navigationIcon=" + navigationIcon + ", isSelected=" + isSelected + ")";
    }
}

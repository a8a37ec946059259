/*
 * Holds one editable alarm row as an immutable value: its index, two display texts and a checked
 * flag, plus a background colour that the constructor derives from the flag. The colour is never
 * passed in, so two models built from the same four inputs always carry the same colour. That is
 * why equals, hashCode and toString cover only the four constructor arguments.
 */
package app.route.ui;

import java.util.Objects;
import app.text.ColorValue;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class EvtaTecListEditItemUiModel {

    public static final Companion Companion = new Companion();
    public final ColorValue backgroundColor;
    public final boolean isChecked;
    public final int index;
    public final UiText soundTimeAndStationName;
    public final UiText transferTime;

    public static final class Companion {
    }

    public EvtaTecListEditItemUiModel(int index, UiText soundTimeAndStationName, UiText transferTime, boolean isChecked) {
        this.index = index;
        this.soundTimeAndStationName = soundTimeAndStationName;
        this.transferTime = transferTime;
        this.isChecked = isChecked;
        // A checked row gets a fixed resource colour, and an unchecked row uses the theme's
        // surface attribute. The colour therefore follows the theme only while the row is
        // unchecked.
        this.backgroundColor = isChecked ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvtaTecListEditItemUiModel)) {
            return false;
        }
        EvtaTecListEditItemUiModel that = (EvtaTecListEditItemUiModel) other;
        // Leaving backgroundColor out of this comparison keeps equality consistent, because the
        // colour is a function of isChecked.
        if (this.index != that.index || !Intrinsics.areEqual(this.soundTimeAndStationName, that.soundTimeAndStationName) || !Intrinsics.areEqual(this.transferTime, that.transferTime) || this.isChecked != that.isChecked) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier chain, in field order index, name, transfer and checked. The
        // text fields go through Objects.hashCode, so null texts hash as 0. The checked flag adds
        // 1 or 0.
        int result = Integer.hashCode(this.index) * 31;
        int nameHash = (result + Objects.hashCode(this.soundTimeAndStationName)) * 31;
        int transferHash = (nameHash + Objects.hashCode(this.transferTime)) * 31;
        return transferHash + (this.isChecked ? 1 : 0);
    }

    @Override
    public String toString() {
        int index = this.index;
        UiText soundTimeAndStationName = this.soundTimeAndStationName;
        UiText transferTime = this.transferTime;
        boolean isChecked = this.isChecked;
        return "EvtaTecListEditItemUiModel(index=" + index + ", soundTimeAndStationName=" + soundTimeAndStationName + ", transferTime=" + transferTime + ", isChecked=" + isChecked + ")";
    }
}

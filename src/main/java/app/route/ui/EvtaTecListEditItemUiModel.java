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

    /**
     * backgroundColor is derived from isChecked here and never stored independently.
     */
    public EvtaTecListEditItemUiModel(int i, UiText uiText, UiText uiText2, boolean z) {
        this.index = i;
        this.soundTimeAndStationName = uiText;
        this.transferTime = uiText2;
        this.isChecked = z;
        // A checked row uses the pale primary resource color and an unchecked row uses the theme's
        // colorSurface attribute.
        this.backgroundColor = z ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvtaTecListEditItemUiModel)) {
            return false;
        }
        EvtaTecListEditItemUiModel other2 = (EvtaTecListEditItemUiModel) other;
        // backgroundColor is left out because it follows from isChecked, so comparing isChecked
        // already covers it.
        if (this.index != other2.index || !Intrinsics.areEqual(this.soundTimeAndStationName, other2.soundTimeAndStationName) || !Intrinsics.areEqual(this.transferTime, other2.transferTime) || this.isChecked != other2.isChecked) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.index) * 31;
        int i = (result + Objects.hashCode(this.soundTimeAndStationName)) * 31;
        int i2 = (i + Objects.hashCode(this.transferTime)) * 31;
        // The checked flag adds 1 to the hash and unchecked adds 0, keeping hashCode consistent
        // with equals.
        int checked = this.isChecked ? 1 : 0;
        return i2 + (checked != 0 ? 1 : checked);
    }

    @Override
    public String toString() {
        int i = this.index;
        UiText uiText = this.soundTimeAndStationName;
        UiText uiText2 = this.transferTime;
        boolean z = this.isChecked;
        return "EvtaTecListEditItemUiModel(index=" + i + ", soundTimeAndStationName=" + uiText + ", transferTime=" + uiText2 + ", isChecked=" + z + ")";
    }
}

/*
 * Holds the arguments for the POI detail screen together with two pixel heights, the display
 * height and the toolbar height, as an immutable value with field-by-field equality, hashing and a
 * readable string form.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.jvm.internal.Intrinsics;
import measure.Pixel;

public final class PoiDetailAssistedInput {
    public final float displayHeight;
    public final PoiDetailInputArg inputArg;
    public final float toolbarHeight;

    public PoiDetailAssistedInput(PoiDetailInputArg poiDetailInputArg, float displayHeight, float toolbarHeight) {
        this.inputArg = poiDetailInputArg;
        this.displayHeight = displayHeight;
        this.toolbarHeight = toolbarHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailAssistedInput)) {
            return false;
        }
        PoiDetailAssistedInput poiDetailAssistedInput = (PoiDetailAssistedInput) obj;
        // Heights are compared with Float.compare rather than ==, so two NaN heights count as
        // equal while 0.0 and -0.0 do not, which keeps equals consistent with Float.hashCode.
        if (!Intrinsics.areEqual(this.inputArg, poiDetailAssistedInput.inputArg) || Float.compare(this.displayHeight, poiDetailAssistedInput.displayHeight) != 0 || Float.compare(this.toolbarHeight, poiDetailAssistedInput.toolbarHeight) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 starting from inputArg; inputArg must be non-null
        // here or hashing throws.
        return Float.hashCode(this.toolbarHeight) + ((Float.hashCode(this.displayHeight) + (this.inputArg.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        PoiDetailInputArg poiDetailInputArg = this.inputArg;
        // Heights are formatted through Pixel.toDisplayString instead of raw float text.
        String displayString = Pixel.toDisplayString(this.displayHeight);
        String toolbarHeightString = Pixel.toDisplayString(this.toolbarHeight);
        return "PoiDetailAssistedInput(inputArg=" + poiDetailInputArg + ", displayHeight=" + displayString + ", toolbarHeight=" + toolbarHeightString + ")";
    }
}

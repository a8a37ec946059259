/*
 * Maps each MapTextSize to the string resource that labels that size.
 */
package app.map.view;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class MapFontSizeKt {
    public static final int fontSizeLabelRes(MapTextSize mapTextSize) {
        Intrinsics.checkNotNullParameter(mapTextSize, "<this>");
        int i;
        switch (mapTextSize) {
            case SMALL:
                i = R.string.map_font_size_small;
                break;
            case MEDIUM:
                i = R.string.map_font_size_medium;
                break;
            case LARGE:
                i = R.string.map_font_size_large;
                break;
            // Only SMALL, MEDIUM and LARGE have a label, so any further enum constant throws
            // NoWhenBranchMatchedException until it gets a case.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return i;
    }
}

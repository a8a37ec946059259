/*
 * Converts map text sizes to and from string keys, and falls back to MEDIUM when a key matches no
 * size.
 */
package app.map.textsize;

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class MapTextSizes {
    public static final MapTextSize DEFAULT_TEXT_SIZE = MapTextSize.MEDIUM;

    public static final String toKey(MapTextSize mapTextSize) {
        // Switching on a null mapTextSize throws a NullPointerException.
        switch (mapTextSize) {
            case SMALL: return "small";
            case MEDIUM: return "medium";
            case LARGE: return "large";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public static final MapTextSize fromKey(String key) {
        MapTextSize size = null;
        MapTextSize[] values = MapTextSize.values();
        int length = values.length;
        int i = 0;
        // Linear search that compares the key with toKey of each enum value. For example, "large"
        // gives LARGE, while "huge" or null finds no match and gives DEFAULT_TEXT_SIZE.
        while (true) {
            if (i >= length) {
                break;
            } else if (Intrinsics.areEqual(key, MapTextSizes.toKey(values[i]))) {
                size = values[i];
                break;
            } else {
                i++;
            }
        }
        return size == null ? DEFAULT_TEXT_SIZE : size;
    }
}

/*
 * Holds the one int navigation argument for the font size select sheet and rebuilds it from a
 * Bundle. fromBundle needs the currentFontSizeIndex key, which has no default. Equality, hash and
 * string form all depend only on that index.
 */
package app.map.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class MapFontSizeSelectSheetArgs implements NavArgs {
    public static final MapFontSizeSelectSheetArgsCompanion Companion = new MapFontSizeSelectSheetArgsCompanion();
    public final int currentFontSizeIndex;

    public static final class MapFontSizeSelectSheetArgsCompanion {
    }

    public MapFontSizeSelectSheetArgs(int currentFontSizeIndex) {
        this.currentFontSizeIndex = currentFontSizeIndex;
    }

    public static final MapFontSizeSelectSheetArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(MapFontSizeSelectSheetArgs.class.getClassLoader());
        // Only the presence of the key is checked. Whatever int is stored is accepted, with no
        // range check against the available font sizes.
        if (bundle.containsKey("currentFontSizeIndex")) {
            return new MapFontSizeSelectSheetArgs(bundle.getInt("currentFontSizeIndex"));
        }
        // A missing key is a hard failure, because the argument has no default to fall back on.
        throw new IllegalArgumentException("Required argument \"currentFontSizeIndex\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapFontSizeSelectSheetArgs)) {
            return false;
        }
        return this.currentFontSizeIndex == ((MapFontSizeSelectSheetArgs) obj).currentFontSizeIndex;
    }

    public final int hashCode() {
        return Integer.hashCode(this.currentFontSizeIndex);
    }

    public final String toString() {
        return "MapFontSizeSelectSheetArgs(currentFontSizeIndex=" + this.currentFontSizeIndex + ")";
    }
}

/*
 * Navigation directions for the map settings screen. ToMapFontSizeSelect carries the current font
 * size index to the font size picker as a bundle argument under a fixed action id, and compares by
 * that index. The empty companion is the receiver type that the navigation lambdas in this package
 * check and cast.
 */
package app.map.ui;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;

import androidx.navigation.NavDirections;

public final class MapSettingNavigation {
    public static final MapSettingNavigation.MapSettingNavigationCompanion Companion = new MapSettingNavigation.MapSettingNavigationCompanion();

    public static final class ToMapFontSizeSelect implements NavDirections {

        public final int fontSizeIndex;

        public ToMapFontSizeSelect(final int fontSizeIndex) {
            this.fontSizeIndex = fontSizeIndex;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The destination must read the same key, currentFontSizeIndex; renaming it on one
            // side breaks the hand-off.
            bundle.putInt("currentFontSizeIndex", this.fontSizeIndex);
            return bundle;
        }

        @Override
        public final int getActionId() {
            return R.id.to_mapFontSizeSelect;
        }


        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof MapSettingNavigation.ToMapFontSizeSelect)) {
                return false;
            } else {
                MapSettingNavigation.ToMapFontSizeSelect that = (MapSettingNavigation.ToMapFontSizeSelect)other;
                // Two directions are equal when they carry the same index; hashCode agrees by
                // hashing the index alone.
                return this.fontSizeIndex == that.fontSizeIndex;
            }
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.fontSizeIndex);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ToMapFontSizeSelect(currentFontSizeIndex=");
            sb.append(this.fontSizeIndex);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class MapSettingNavigationCompanion {

    }
}

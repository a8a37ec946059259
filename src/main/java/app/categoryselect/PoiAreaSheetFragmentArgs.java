/*
 * Holds the single navigation argument of the area sheet, a PoiSearchInput.Area. fromBundle reads
 * it from a Bundle and rejects a missing key, a null value, or an Area class that a Bundle cannot
 * hold. Equality, hash and the string form are all based on that area.
 */
package app.categoryselect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class PoiAreaSheetFragmentArgs implements NavArgs {
    public final PoiSearchInput.Area area;

    public static final PoiAreaSheetFragmentArgsCompanion Companion = new PoiAreaSheetFragmentArgsCompanion();

    public PoiAreaSheetFragmentArgs(PoiSearchInput.Area area2) {
        this.area = area2;
    }

    public static final PoiAreaSheetFragmentArgs fromBundle(Bundle bundle) {
        PoiSearchInput.Area area;
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before the read so the Area is rebuilt with this app's class loader.
        bundle.setClassLoader(PoiAreaSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("area")) {
            // Bundle.get is untyped here, so the Area class is first checked to be Parcelable or
            // Serializable. Otherwise UnsupportedOperationException is thrown before anything is
            // read.
            if (!Parcelable.class.isAssignableFrom(PoiSearchInput.Area.class) && !Serializable.class.isAssignableFrom(PoiSearchInput.Area.class)) {
                throw new UnsupportedOperationException(PoiSearchInput.Area.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value stored under this key that is not an Area fails at this cast.
            area = (PoiSearchInput.Area) bundle.get("area");
            // A present key holding null is rejected here. A missing key is rejected by the else
            // branch instead.
            if (area == null) {
                throw new IllegalArgumentException("Argument \"area\" is marked as non-null but was passed a null value.");
            }
            return new PoiAreaSheetFragmentArgs(area);
        } else {
            throw new IllegalArgumentException("Required argument \"area\" is missing and does not have an android:defaultValue");
        }
    }

    public static final class PoiAreaSheetFragmentArgsCompanion {
    }

    @Override
    public final boolean equals(Object bundle) {
        if (this == bundle) {
            return true;
        }
        if (!(bundle instanceof PoiAreaSheetFragmentArgs)) {
            return false;
        }
        // Areas are compared by value, so two args are equal when they hold equal Area
        // instances. The hash comes from area.hashCode().
        if (Objects.equals(this.area, ((PoiAreaSheetFragmentArgs) bundle).area)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls area.hashCode directly. Args from fromBundle always have a non-null area.
        return this.area.hashCode();
    }

    @Override
    public final String toString() {
        return "PoiAreaSheetFragmentArgs(area=" + this.area + ")";
    }
}

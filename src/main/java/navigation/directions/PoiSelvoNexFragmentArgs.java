/*
 * Typed navigation arguments that hold the required search screen type. They are read from a
 * Bundle with checks that reject a missing or null value.
 */
package navigation.directions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType.ScreenType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PoiSelvoNexFragmentArgs implements NavArgs {
    public static final class PoiSelvoNexFragmentArgsCompanion {
    }

    public static final PoiSelvoNexFragmentArgsCompanion Companion = new PoiSelvoNexFragmentArgsCompanion();
    public final ScreenType searchType;

    public PoiSelvoNexFragmentArgs(ScreenType screenType) {
        this.searchType = screenType;
    }

    public static final PoiSelvoNexFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PoiSelvoNexFragmentArgs.class.getClassLoader());
        // searchType has no default value, so a Bundle without the key is rejected.
        if (!bundle.containsKey("searchType")) {
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        }
        // Checked before the cast: ScreenType must be Parcelable or Serializable (enums are
        // Serializable) to be read from the Bundle.
        if (!Parcelable.class.isAssignableFrom(ScreenType.class) && !Serializable.class.isAssignableFrom(ScreenType.class)) {
            throw new UnsupportedOperationException(ScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ScreenType screenType = (ScreenType) bundle.get("searchType");
        // A key that is present with a null value is rejected too, so args from fromBundle always
        // have a non-null searchType.
        if (screenType != null) {
            return new PoiSelvoNexFragmentArgs(screenType);
        }
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiSelvoNexFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchType, ((PoiSelvoNexFragmentArgs) obj).searchType);
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null searchType, as fromBundle ensures; the constructor itself does not
        // check.
        return this.searchType.hashCode();
    }

    @Override
    public final String toString() {
        return "PoiSelvoNexFragmentArgs(searchType=" + this.searchType + ')';
    }

}

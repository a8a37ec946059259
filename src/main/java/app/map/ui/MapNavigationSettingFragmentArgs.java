/*
 * Carries the MapNavigationSettingInputArg that opens the map navigation setting fragment and
 * rebuilds it from a navigation Bundle. fromBundle checks that the "input" key exists, then that
 * the argument type is Parcelable or Serializable, then that the stored value is not null. It
 * throws at the first check that fails. The result compares, hashes and prints through input
 * alone.
 */
package app.map.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg;
import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class MapNavigationSettingFragmentArgs implements NavArgs {
    public static final MapNavigationSettingFragmentArgsCompanion Companion = new MapNavigationSettingFragmentArgsCompanion();
    public final MapNavigationSettingInputArg input;

    public static final class MapNavigationSettingFragmentArgsCompanion {
    }

    public MapNavigationSettingFragmentArgs(MapNavigationSettingInputArg mapNavigationSettingInputArg) {
        this.input = mapNavigationSettingInputArg;
    }

    public static final MapNavigationSettingFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(MapNavigationSettingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // This checks the class, not the stored value, so it passes or fails the same way for
            // every bundle, and it does so before anything is read.
            if (!Parcelable.class.isAssignableFrom(MapNavigationSettingInputArg.class)
                    && !Serializable.class.isAssignableFrom(MapNavigationSettingInputArg.class)) {
                throw new UnsupportedOperationException((MapNavigationSettingInputArg.class
                        .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns the raw stored object. A value of another type would throw
            // ClassCastException here, before the null check.
            MapNavigationSettingInputArg mapNavigationSettingInputArg = (MapNavigationSettingInputArg) bundle.get("input");
            if (mapNavigationSettingInputArg != null) {
                return new MapNavigationSettingFragmentArgs(mapNavigationSettingInputArg);
            }
            // A key that is present with a null value is rejected apart from a missing key, so the
            // two cases give different messages.
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapNavigationSettingFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, ((MapNavigationSettingFragmentArgs) obj).input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Assumes input is non-null, which fromBundle ensures. A null passed to the public
        // constructor makes this throw NullPointerException.
        return this.input.hashCode();
    }

    public final String toString() {
        return "MapNavigationSettingFragmentArgs(input=" + this.input + ")";
    }
}

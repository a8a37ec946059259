/*
 * Reads the fragment's one required navigation argument, a MapLayerInputArg stored under the key
 * "input", from a Bundle. It wraps that argument in a value type whose equality, hash and string
 * form all come from that single field. fromBundle fails fast if the key is missing, if the type
 * can't be stored in a Bundle, or if the stored value is null.
 */
package app.map.layer4;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class MapLayerFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final MapLayerInputArg input;

    public static final class Companion {
        public Companion() {
        }
    }

    public MapLayerFragmentArgs(MapLayerInputArg mapLayerInputArg) {
        this.input = mapLayerInputArg;
    }

    /**
     * Sets this class's loader on the bundle before any read, so a stored Parcelable can be
     * restored. The checks run in this order: missing key, then type support, then null value.
     */
    public static final MapLayerFragmentArgs fromBundle(Bundle bundle) {
        Companion companion = Companion;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(MapLayerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Tests the declared type MapLayerInputArg, not the stored value, so it gives the same
        // result on every call.
        if (Parcelable.class.isAssignableFrom(MapLayerInputArg.class) || Serializable.class.isAssignableFrom(MapLayerInputArg.class)) {
            // A key that is present but mapped to null reaches the throw below as
            // IllegalArgumentException.
            MapLayerInputArg mapLayerInputArg = (MapLayerInputArg) bundle.get("input");
            if (mapLayerInputArg != null) {
                return new MapLayerFragmentArgs(mapLayerInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(MapLayerInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapLayerFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((MapLayerFragmentArgs) other).input);
    }

    @Override
    public final int hashCode() {
        // Calls input.hashCode() with no null check; this relies on input being non-null, which
        // fromBundle ensures.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "MapLayerFragmentArgs(input=" + this.input + ")";
    }
}

/*
 * Holds the navigation argument of the map top screen, which is one optional MapDisplayParameter.
 * fromBundle reads it from a Bundle under the key mapDisplayParameter, and a missing key gives
 * null, the same as the no-argument constructor. equals, hashCode and toString use only that
 * field, so two args are equal exactly when both parameters are equal or both are null.
 */
package maptop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class MapTopFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final MapDisplayParameter mapDisplayParameter;

    public MapTopFragmentArgs() {
        this.mapDisplayParameter = null;
    }

    public static final MapTopFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader to this class's loader before any read, so a stored
        // parameter object can be rebuilt with the app's classes.
        bundle.setClassLoader(MapTopFragmentArgs.class.getClassLoader());
        MapDisplayParameter parameter;
        if (bundle.containsKey("mapDisplayParameter")) {
            // Checks that the parameter type can be stored in a Bundle at all, and throws before
            // reading if MapDisplayParameter is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(MapDisplayParameter.class)
                    && !Serializable.class.isAssignableFrom(MapDisplayParameter.class)) {
                throw new UnsupportedOperationException(MapDisplayParameter.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null gives a null parameter; a stored value of
            // another type fails this cast with ClassCastException.
            parameter = (MapDisplayParameter) bundle.get("mapDisplayParameter");
        } else {
            parameter = null;
        }
        return new MapTopFragmentArgs(parameter);
    }

    public MapTopFragmentArgs(MapDisplayParameter mapDisplayParameter) {
        this.mapDisplayParameter = mapDisplayParameter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapTopFragmentArgs)) {
            return false;
        }
        MapTopFragmentArgs mapTopFragmentArgs = (MapTopFragmentArgs) obj;
        return Intrinsics.areEqual(this.mapDisplayParameter, mapTopFragmentArgs.mapDisplayParameter);
    }

    @Override
    public final int hashCode() {
        MapDisplayParameter mapDisplayParameter = this.mapDisplayParameter;
        if (mapDisplayParameter == null) {
            // A null parameter hashes to 0, in line with equals, which treats two null parameters
            // as equal.
            return 0;
        }
        return mapDisplayParameter.hashCode();
    }

    @Override
    public final String toString() {
        return "MapTopFragmentArgs(mapDisplayParameter=" + this.mapDisplayParameter + ")";
    }

    public static final class Companion {}
}

/*
 * Holds the one optional navigation argument of DalteFenFragment, a route POI selection result,
 * and rebuilds it from a Bundle. fromBundle reads the "routePoiSelectResult" key and leaves the
 * field null when the key is absent. equals, hashCode and toString all work from that one field,
 * so two instances are equal exactly when their results are equal or both are null.
 */
package app.daltefen;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;


import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class DalteFenFragmentArgs implements NavArgs {
    /**
     * Empty holder kept as a static instance; fromBundle only checks that it is non-null.
     */
    public static final Companion Companion = new Companion();
    public final PoiSelectResult.RoutePoiSelectResult routePoiSelectResult;

    public DalteFenFragmentArgs() {
        this.routePoiSelectResult = null;
    }

    public static final DalteFenFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        PoiSelectResult.RoutePoiSelectResult routePoiSelectResult;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before reading so that a stored Parcelable or Serializable result
        // can be unmarshalled with this app's classes.
        bundle.setClassLoader(DalteFenFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("routePoiSelectResult")) {
            routePoiSelectResult = null;
        } else if (Parcelable.class.isAssignableFrom(PoiSelectResult.RoutePoiSelectResult.class) || Serializable.class.isAssignableFrom(PoiSelectResult.RoutePoiSelectResult.class)) {
            // Casts whatever is stored under the key, so a value of another type throws
            // ClassCastException, and a null stored under the key gives a null field just like a
            // missing key.
            routePoiSelectResult = (PoiSelectResult.RoutePoiSelectResult) bundle.get("routePoiSelectResult");
        } else {
            // Reached only when the result type implements neither Parcelable nor Serializable, so
            // the failure depends on the type itself and not on the bundle contents.
            throw new UnsupportedOperationException(PoiSelectResult.RoutePoiSelectResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new DalteFenFragmentArgs(routePoiSelectResult);
    }

    public DalteFenFragmentArgs(PoiSelectResult.RoutePoiSelectResult routePoiSelectResult) {
        this.routePoiSelectResult = routePoiSelectResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalteFenFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routePoiSelectResult, ((DalteFenFragmentArgs) obj).routePoiSelectResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PoiSelectResult.RoutePoiSelectResult routePoiSelectResult = this.routePoiSelectResult;
        // A null result hashes to 0, which agrees with equals treating two null results as equal.
        if (routePoiSelectResult == null) {
            return 0;
        }
        return routePoiSelectResult.hashCode();
    }

    @Override
    public final String toString() {
        return "DalteFenFragmentArgs(routePoiSelectResult=" + this.routePoiSelectResult + ')';
    }

    public static final class Companion {
    }
}

/*
 * Typed navigation arguments for the mountain trail detail screen: a required search type and a
 * required trail route, both read from a Bundle by fromBundle. Parsing checks the two keys in
 * order and fails fast. A missing key or a null value throws IllegalArgumentException. An argument
 * class that is neither Parcelable nor Serializable throws UnsupportedOperationException. equals,
 * hashCode and toString give the class value semantics over its two fields.
 */
package app.navigation.poi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailRoute;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PoiMountainTrailDetailFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();

    public final PoiSearchType searchType;

    public final MountainTrailRoute mountainTrailRoute;

    public PoiMountainTrailDetailFragmentArgs(PoiSearchType poiSearchType, MountainTrailRoute mountainTrailRoute) {
        this.searchType = poiSearchType;
        this.mountainTrailRoute = mountainTrailRoute;
    }

    public static final PoiMountainTrailDetailFragmentArgs fromBundle(Bundle bundle) {
        Companion companion = Companion;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the bundle can unmarshal the app's own parcelable
        // classes when get is called below.
        bundle.setClassLoader(PoiMountainTrailDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchType")) {
            // This is a runtime check on the argument class itself. Enums are Serializable, so
            // enum types pass it.
            if (Parcelable.class.isAssignableFrom(PoiSearchType.class) || Serializable.class.isAssignableFrom(PoiSearchType.class)) {
                // bundle.get returns an untyped object, so this cast throws ClassCastException if
                // the key holds some other type.
                PoiSearchType poiSearchType = (PoiSearchType) bundle.get("searchType");
                if (poiSearchType != null) {
                    // searchType is fully validated before mountainTrailRoute is looked at, so
                    // when both keys are missing the error names searchType.
                    if (bundle.containsKey("mountainTrailRoute")) {
                        if (Parcelable.class.isAssignableFrom(MountainTrailRoute.class) || Serializable.class.isAssignableFrom(MountainTrailRoute.class)) {
                            MountainTrailRoute mountainTrailRoute = (MountainTrailRoute) bundle.get("mountainTrailRoute");
                            if (mountainTrailRoute != null) {
                                return new PoiMountainTrailDetailFragmentArgs(poiSearchType, mountainTrailRoute);
                            }
                            throw new IllegalArgumentException("Argument \"mountainTrailRoute\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(MountainTrailRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    throw new IllegalArgumentException("Required argument \"mountainTrailRoute\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(PoiSearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiMountainTrailDetailFragmentArgs)) {
            return false;
        }
        PoiMountainTrailDetailFragmentArgs poiMountainTrailDetailFragmentArgs = (PoiMountainTrailDetailFragmentArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to the field's own
        // equals.
        if (!Intrinsics.areEqual(this.searchType, poiMountainTrailDetailFragmentArgs.searchType) || !Intrinsics.areEqual(this.mountainTrailRoute, poiMountainTrailDetailFragmentArgs.mountainTrailRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * searchType hash + route hash, with no null handling. It relies on both
        // fields being non-null, as fromBundle guarantees.
        return this.mountainTrailRoute.hashCode() + (this.searchType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PoiMountainTrailDetailFragmentArgs(searchType=" + this.searchType + ", mountainTrailRoute=" + this.mountainTrailRoute + ")";
    }

    public static final class Companion {
    }
}

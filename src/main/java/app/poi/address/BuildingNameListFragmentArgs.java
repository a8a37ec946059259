/*
 * Holds the two navigation arguments of the building name list screen, a search type and a
 * building list input, and rebuilds them from a Bundle. fromBundle checks each key in turn: the
 * key must be present, its declared type must be Parcelable or Serializable, and its value must be
 * non-null. It throws on the first failure. equals, hashCode and toString all use both fields, so
 * two instances with equal fields are interchangeable.
 */
package app.poi.address;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class BuildingNameListFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final BuildingNameListInputArg input;
    public final PoiSearchType searchType;

    public BuildingNameListFragmentArgs(PoiSearchType poiSearchType, BuildingNameListInputArg buildingNameListInputArg) {
        this.searchType = poiSearchType;
        this.input = buildingNameListInputArg;
    }

    public static final BuildingNameListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that Parcelable values stored in the bundle
        // can be unmarshalled with this app's classes.
        bundle.setClassLoader(BuildingNameListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("searchType")) {
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class, not the stored value, so for a given build it either
        // always passes or always throws.
        if (!Parcelable.class.isAssignableFrom(PoiSearchType.class) && !Serializable.class.isAssignableFrom(PoiSearchType.class)) {
            throw new UnsupportedOperationException(PoiSearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // get returns null both for an absent key and for a stored null; since presence was
        // already checked, null here means an explicit null value.
        PoiSearchType poiSearchType = (PoiSearchType) bundle.get("searchType");
        if (poiSearchType == null) {
            throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
        }
        // searchType is fully validated before input is looked at, so a bundle missing both keys
        // reports only searchType.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BuildingNameListInputArg.class) && !Serializable.class.isAssignableFrom(BuildingNameListInputArg.class)) {
            throw new UnsupportedOperationException(BuildingNameListInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        BuildingNameListInputArg buildingNameListInputArg2 = (BuildingNameListInputArg) bundle.get("input");
        if (buildingNameListInputArg2 != null) {
            return new BuildingNameListFragmentArgs(poiSearchType, buildingNameListInputArg2);
        }
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    public static final class Companion {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildingNameListFragmentArgs)) {
            return false;
        }
        BuildingNameListFragmentArgs buildingNameListFragmentArgs = (BuildingNameListFragmentArgs) obj;
        // areEqual tolerates null fields, so equals never throws even where hashCode would.
        if (!Intrinsics.areEqual(this.searchType, buildingNameListFragmentArgs.searchType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, buildingNameListFragmentArgs.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × searchType hash + input hash; for example, hashes 2 and 5
        // give 67. Either field being null throws NullPointerException.
        return this.input.hashCode() + (this.searchType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BuildingNameListFragmentArgs(searchType=" + this.searchType + ", input=" + this.input + ")";
    }
}

/*
 * A navigation argument holder for the building tenant list screen that carries a search type and
 * an input argument. fromBundle reads both from a Bundle and rejects a missing key or a null value
 * with IllegalArgumentException. equals, hashCode and toString compare, hash and print the two
 * fields.
 */
package app.poi.address;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class BuildingTenantListFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();

    public final PoiSearchType searchType;
    public final BuildingTenantListInputArg input;

    public BuildingTenantListFragmentArgs(PoiSearchType searchType, BuildingTenantListInputArg input) {
        this.searchType = searchType;
        this.input = input;
    }

    /**
     * Two instances are equal only when both fields are equal under Intrinsics.areEqual, which
     * also treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BuildingTenantListFragmentArgs))
            return false;
        BuildingTenantListFragmentArgs args = (BuildingTenantListFragmentArgs) other;
        if (!Intrinsics.areEqual(searchType, args.searchType))
            return false;
        if (!Intrinsics.areEqual(input, args.input))
            return false;
        return true;
    }

    public final int hashCode() {
        // Computes 31 times the search type hash plus the input hash; hashes 2 and 5 give 67. Both
        // fields must be non-null here, as fromBundle guarantees.
        return input.hashCode() + (searchType.hashCode() * 31);
    }

    public final String toString() {
        return "BuildingTenantListFragmentArgs(searchType=" + searchType + ", input=" + input + ")";
    }

    public static final BuildingTenantListFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // The class loader is set before any read, so the argument classes can be resolved when
        // the bundle is unparcelled.
        bundle.setClassLoader(BuildingTenantListFragmentArgs.class.getClassLoader());
        // searchType is checked before input, so when both keys are missing only the searchType
        // error is reported.
        if (!bundle.containsKey("searchType"))
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        // This check depends only on the class, so it gives the same answer on every call.
        if (!Parcelable.class.isAssignableFrom(PoiSearchType.class) && !Serializable.class.isAssignableFrom(PoiSearchType.class))
            throw new UnsupportedOperationException(PoiSearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        // Bundle.get returns the stored object as it is; a value of another type fails the cast
        // with ClassCastException.
        PoiSearchType searchType = (PoiSearchType) bundle.get("searchType");
        if (searchType == null)
            throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
        if (!bundle.containsKey("input"))
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        if (!Parcelable.class.isAssignableFrom(BuildingTenantListInputArg.class) && !Serializable.class.isAssignableFrom(BuildingTenantListInputArg.class))
            throw new UnsupportedOperationException(BuildingTenantListInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        BuildingTenantListInputArg input = (BuildingTenantListInputArg) bundle.get("input");
        if (input != null)
            return new BuildingTenantListFragmentArgs(searchType, input);
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    public static final class Companion {}
}

/*
 * Carries the navigation arguments of the POI-search address list screen, a search type and an
 * address input, and restores them from a Bundle. fromBundle validates searchType completely
 * before input: presence, a Parcelable or Serializable declared type, and a non-null value. It
 * throws IllegalArgumentException or UnsupportedOperationException on the first failure. equals,
 * hashCode and toString use both fields.
 */
package app.poi.address;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchAddressListFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final AddressListInput.Address input;
    public final PoiSearchType searchType;

    public PoiSearchAddressListFragmentArgs(PoiSearchType poiSearchType, AddressListInput.Address address) {
        this.searchType = poiSearchType;
        this.input = address;
    }

    public static final PoiSearchAddressListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets Parcelable values in the bundle be unmarshalled with
        // this app's classes.
        bundle.setClassLoader(PoiSearchAddressListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("searchType")) {
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class, not the stored value, so the outcome is fixed for a given
        // build.
        if (!Parcelable.class.isAssignableFrom(PoiSearchType.class) && !Serializable.class.isAssignableFrom(PoiSearchType.class)) {
            throw new UnsupportedOperationException(PoiSearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A null here can only mean a stored null value, since the key's presence was checked
        // above.
        PoiSearchType poiSearchType = (PoiSearchType) bundle.get("searchType");
        if (poiSearchType == null) {
            throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AddressListInput.Address.class) && !Serializable.class.isAssignableFrom(AddressListInput.Address.class)) {
            throw new UnsupportedOperationException(AddressListInput.Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the key holds a value of another type.
        AddressListInput.Address address2 = (AddressListInput.Address) bundle.get("input");
        if (address2 != null) {
            return new PoiSearchAddressListFragmentArgs(poiSearchType, address2);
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
        if (!(obj instanceof PoiSearchAddressListFragmentArgs)) {
            return false;
        }
        PoiSearchAddressListFragmentArgs poiSearchAddressListFragmentArgs = (PoiSearchAddressListFragmentArgs) obj;
        // areEqual handles null fields, so equals cannot throw.
        if (!Intrinsics.areEqual(this.searchType, poiSearchAddressListFragmentArgs.searchType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, poiSearchAddressListFragmentArgs.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × searchType hash + input hash; for example, 3 and 4 give 97. A null field
        // throws NullPointerException.
        return this.input.hashCode() + (this.searchType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PoiSearchAddressListFragmentArgs(searchType=" + this.searchType + ", input=" + this.input + ")";
    }
}

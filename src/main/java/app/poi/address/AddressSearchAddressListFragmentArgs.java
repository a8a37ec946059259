/*
 * Holds the two required navigation arguments for the address list screen, a PoiSearchType and an
 * AddressListInput, and rebuilds them from a Bundle. fromBundle checks searchType fully before it
 * looks at input, so the first key that is absent or null decides which exception is thrown.
 * equals, hashCode and toString treat the pair as a value: two instances with equal fields are
 * interchangeable.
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

public final class AddressSearchAddressListFragmentArgs implements NavArgs {
    /**
     * The companion has no members; fromBundle only null-checks it before reading the bundle.
     */
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final AddressListInput input;
    public final PoiSearchType searchType;

    public AddressSearchAddressListFragmentArgs(PoiSearchType poiSearchType, AddressListInput addressListInput) {
        this.searchType = poiSearchType;
        this.input = addressListInput;
    }

    /**
     * Throws IllegalArgumentException when a key is absent or holds null. Throws
     * UnsupportedOperationException when an argument type is neither Parcelable nor Serializable.
     * It never falls back to a default value.
     */
    public static final AddressSearchAddressListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before get() so that custom parcelled types in the bundle
        // are resolved with this app's classes.
        bundle.setClassLoader(AddressSearchAddressListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("searchType")) {
            throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
        }
        // This tests how PoiSearchType is declared, not the stored value. It therefore either
        // passes on every call or throws on every call.
        if (!Parcelable.class.isAssignableFrom(PoiSearchType.class)
                && !Serializable.class.isAssignableFrom(PoiSearchType.class)) {
            throw new UnsupportedOperationException(PoiSearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // containsKey has already passed, so a null here means the key was stored with an explicit
        // null; that case is rejected next.
        PoiSearchType type = (PoiSearchType) bundle.get("searchType");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AddressListInput.class)
                && !Serializable.class.isAssignableFrom(AddressListInput.class)) {
            throw new UnsupportedOperationException(AddressListInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Same sequence as for searchType: presence, type support, cast, then a null check.
        AddressListInput input = (AddressListInput) bundle.get("input");
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new AddressSearchAddressListFragmentArgs(type, input);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressSearchAddressListFragmentArgs)) {
            return false;
        }
        AddressSearchAddressListFragmentArgs addressSearchAddressListFragmentArgs = (AddressSearchAddressListFragmentArgs) obj;
        return Intrinsics.areEqual(this.searchType, addressSearchAddressListFragmentArgs.searchType) && Intrinsics.areEqual(this.input, addressSearchAddressListFragmentArgs.input);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the searchType hash plus the input hash. For example,
        // hashes 2 and 5 give 2*31+5 = 67. Both fields must be non-null here, which fromBundle
        // ensures.
        return this.input.hashCode() + (this.searchType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        PoiSearchType poiSearchType = this.searchType;
        AddressListInput addressListInput = this.input;
        return "AddressSearchAddressListFragmentArgs(searchType=" + poiSearchType + ", input=" + addressListInput + ")";
    }

    public static final class ArgsCompanion {}
}

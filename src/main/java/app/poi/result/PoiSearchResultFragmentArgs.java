/*
 * Navigation arguments for the POI search result screen, holding one PoiSearchResultInputArg.
 * fromBundle reads it from a Bundle under the key "input" and rejects a missing key, a null value
 * or a type a Bundle cannot hold. equals, hashCode and toString all use that single value.
 */
package app.poi.result;

import android.os.Bundle;
import android.os.Parcelable;


import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchResultFragmentArgs implements NavArgs {

    public final PoiSearchResultInputArg input;
    public static final ArgsCompanion Companion = new ArgsCompanion();

    public PoiSearchResultFragmentArgs(PoiSearchResultInputArg poiSearchResultInputArg) {
        this.input = poiSearchResultInputArg;
    }

    public static final class ArgsCompanion {

    }

    public static final PoiSearchResultFragmentArgs fromBundle(Bundle bundle) {
        PoiSearchResultInputArg searchResultInputArg;
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so a parcelled PoiSearchResultInputArg can be rebuilt with this app's
        // classes.
        bundle.setClassLoader(PoiSearchResultFragmentArgs.class.getClassLoader());
        // Checked first, so an absent key throws IllegalArgumentException. A key present with a
        // null value passes here and is caught below.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Only Parcelable or Serializable types can be read from the Bundle this way. Any other
        // type throws UnsupportedOperationException even when the key is present.
        if (Parcelable.class.isAssignableFrom(PoiSearchResultInputArg.class) || Serializable.class.isAssignableFrom(PoiSearchResultInputArg.class)) {
            searchResultInputArg = (PoiSearchResultInputArg) bundle.get("input");
            // Reached when the key exists but maps to null, as with a bundle built from ("input",
            // null).
            if (searchResultInputArg == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(PoiSearchResultInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The only way this method returns: every failure above throws instead.
        return new PoiSearchResultFragmentArgs(searchResultInputArg);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiSearchResultFragmentArgs)) {
            return false;
        }
        PoiSearchResultFragmentArgs poiSearchResultFragmentArgs = (PoiSearchResultFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.input, poiSearchResultFragmentArgs.input)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses only the input's hash, matching equals, which compares only input.
        return this.input.hashCode();
    }

    public String toString() {
        return "PoiSearchResultFragmentArgs(input=" + this.input + ")";
    }
}

/*
 * Typed navigation arguments for the tenant genre filter screen, holding one required filter
 * input. fromBundle reads them from a Bundle, and equality, hash and string form depend on that
 * input alone.
 */
package app.poi.tenantgenre;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantGenreFilterInput;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class GenreFilterFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final PoiTenantGenreFilterInput input;

    public GenreFilterFragmentArgs(PoiTenantGenreFilterInput input) {
        this.input = input;
    }

    public static final GenreFilterFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle needs a class loader that knows the app's input type before it can unparcel
        // the value stored under "input".
        bundle.setClassLoader(GenreFilterFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // The input type itself must be Parcelable or Serializable, otherwise
        // UnsupportedOperationException is thrown before anything is read.
        if (!Parcelable.class.isAssignableFrom(PoiTenantGenreFilterInput.class)
                && !Serializable.class.isAssignableFrom(PoiTenantGenreFilterInput.class)) {
            throw new UnsupportedOperationException(PoiTenantGenreFilterInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        PoiTenantGenreFilterInput input = (PoiTenantGenreFilterInput) bundle.get("input");
        // A present key holding null is rejected too, so a returned instance never has a null
        // input.
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new GenreFilterFragmentArgs(input);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenreFilterFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, ((GenreFilterFragmentArgs) other).input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is taken from input alone, consistent with equals comparing only input.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "PoiTenantGenreFilterFragmentArgs(input=" + this.input + ')';
    }

    public static final class Companion {
    }
}

/*
 * Navigation arguments for the visiting list fragment, carrying a single required division.
 * fromBundle reads the division from a Bundle and throws for each invalid case instead of
 * returning partial arguments. equals, hashCode and toString depend only on that division.
 */
package app.sydatra;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;


import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraLorveRexFragmentArgs implements NavArgs {

    public final SydaTraVisitingDivision division;
    public static final Companion Companion = new Companion();

    public SydaTraLorveRexFragmentArgs(SydaTraVisitingDivision sydaTraVisitingDivision) {
        this.division = sydaTraVisitingDivision;
    }

    public static final SydaTraLorveRexFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading, so the stored value can be restored as
        // SydaTraVisitingDivision.
        bundle.setClassLoader(SydaTraLorveRexFragmentArgs.class.getClassLoader());
        // A missing key fails here, before the later null check, because the argument has no
        // default value to fall back on.
        if (!bundle.containsKey("division")) {
            throw new IllegalArgumentException("Required argument \"division\" is missing and does not have an android:defaultValue");
        }
        // The division type must be storable in a Bundle as Parcelable or Serializable; otherwise
        // the argument cannot be read at all.
        if (!Parcelable.class.isAssignableFrom(SydaTraVisitingDivision.class)
                && !Serializable.class.isAssignableFrom(SydaTraVisitingDivision.class)) {
            throw new UnsupportedOperationException(SydaTraVisitingDivision.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        SydaTraVisitingDivision division = (SydaTraVisitingDivision) bundle.get("division");
        // A key that is present but mapped to null passes the containsKey check and fails here
        // instead.
        if (division == null) {
            throw new IllegalArgumentException("Argument \"division\" is marked as non-null but was passed a null value.");
        }
        return new SydaTraLorveRexFragmentArgs(division);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraLorveRexFragmentArgs)) {
            return false;
        }
        // Divisions are compared by reference, and hashCode uses the same division, so arguments
        // holding the same division instance are equal and hash alike.
        return this.division == ((SydaTraLorveRexFragmentArgs) obj).division;
    }

    @Override
    public final int hashCode() {
        return this.division.hashCode();
    }

    @Override
    public final String toString() {
        return "SydaTraLorveRexFragmentArgs(division=" + this.division + ")";
    }

    public static final class Companion {}
}

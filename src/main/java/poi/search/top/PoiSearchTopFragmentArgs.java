/*
 * Navigation arguments for the POI search top screen, holding one required input. fromBundle reads
 * and checks that input from a Bundle. Equality, hash code and text form all depend only on input.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class PoiSearchTopFragmentArgs implements NavArgs {
    /**
     * Empty holder; the factory method fromBundle is a static on the outer class.
     */
    public static final PoiSearchTopFragmentArgs.Companion Companion = new PoiSearchTopFragmentArgs.Companion();
    public final PoiSearchTopInputArg input;

    public PoiSearchTopFragmentArgs(PoiSearchTopInputArg input) {
        this.input = input;
    }

    public static final PoiSearchTopFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that a parcelled input can be rebuilt with the app's
        // classes when it is read.
        bundle.setClassLoader(PoiSearchTopFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            PoiSearchTopInputArg input;
            // The test looks only at the declared class, so it gives the same result on every call
            // and throws when the type is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(PoiSearchTopInputArg.class) && !Serializable.class.isAssignableFrom(PoiSearchTopInputArg.class)) {
                throw new UnsupportedOperationException(PoiSearchTopInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            input = (PoiSearchTopInputArg) bundle.get("input");
            // A present key whose value is null is rejected just like a missing key, but with a
            // different message.
            if (input == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }

            return new PoiSearchTopFragmentArgs(input);
        } else {
            // There is no default value, so a bundle without the key always fails.
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final String toString() {
        return "PoiSearchTopFragmentArgs(input=" + this.input + ")";
    }

    @Override
    public final int hashCode() {
        // Two args with equal inputs hash alike, which matches equals.
        return this.input.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a
        // PoiSearchTopFragmentArgs whose input compares equal, with nulls handled by areEqual.
        if (this != other) {
            if (other instanceof PoiSearchTopFragmentArgs) {
                PoiSearchTopFragmentArgs args = (PoiSearchTopFragmentArgs) other;
                if (Intrinsics.areEqual(this.input, args.input)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
    }
}

/*
 * Holds the one required navigation argument of the original route edit screen and restores it
 * from a Bundle. fromBundle sets the class loader, requires the "input" key, reads its value and
 * rejects null. Equality, hash code and string form depend only on that single value.
 */
package app.originalroute;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class OriginalRouteEditFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    public final OriginalRouteEditInputArg input;

    public OriginalRouteEditFragmentArgs(OriginalRouteEditInputArg input) {
        this.input = input;
    }

    public static final OriginalRouteEditFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can restore the custom input type
        // stored under "input".
        bundle.setClassLoader(OriginalRouteEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        OriginalRouteEditInputArg input = null;
        // This check depends only on the argument class, not on the bundle contents; if neither
        // interface were implemented the value would never be read and
        // UnsupportedOperationException would be thrown.
        if (Parcelable.class.isAssignableFrom(OriginalRouteEditInputArg.class) || Serializable.class.isAssignableFrom(OriginalRouteEditInputArg.class)) {
            input = (OriginalRouteEditInputArg) bundle.get("input");
        } else {
            throw new UnsupportedOperationException(OriginalRouteEditInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but maps to null is rejected, so an instance returned by
        // fromBundle always has a non-null input.
        if (input != null) {
            return new OriginalRouteEditFragmentArgs(input);
        }
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalRouteEditFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((OriginalRouteEditFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from input, which relies on input being non-null; fromBundle
        // guarantees that, the public constructor does not check it.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "OriginalRouteEditFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {}
}

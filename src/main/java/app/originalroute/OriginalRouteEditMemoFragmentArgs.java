/*
 * Navigation arguments for the memo editor, holding one required OriginalRouteEditMemoInputArg
 * under the bundle key "input". fromBundle rebuilds them from a Bundle, and equals, hashCode and
 * toString all use that input.
 */
package app.originalroute;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class OriginalRouteEditMemoFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final OriginalRouteEditMemoInputArg input;

    public OriginalRouteEditMemoFragmentArgs(OriginalRouteEditMemoInputArg originalRouteEditMemoInputArg) {
        this.input = originalRouteEditMemoInputArg;
    }

    public static final OriginalRouteEditMemoFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that the bundle can unparcel the app's own argument
        // class.
        bundle.setClassLoader(OriginalRouteEditMemoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // The value is read only if its type is Parcelable or Serializable, the object types a
            // Bundle can hold. Any other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(OriginalRouteEditMemoInputArg.class) || Serializable.class.isAssignableFrom(OriginalRouteEditMemoInputArg.class)) {
                OriginalRouteEditMemoInputArg originalRouteEditMemoInputArg = (OriginalRouteEditMemoInputArg)bundle.get("input");
                if (originalRouteEditMemoInputArg != null) {
                    return new OriginalRouteEditMemoFragmentArgs(originalRouteEditMemoInputArg);
                }
                // A key that is present but maps to null throws IllegalArgumentException, so an
                // instance from fromBundle never holds a null input.
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(OriginalRouteEditMemoInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A missing key has no default value, so it throws IllegalArgumentException.
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OriginalRouteEditMemoFragmentArgs)) {
            return false;
        }
        OriginalRouteEditMemoFragmentArgs originalRouteEditMemoFragmentArgs = (OriginalRouteEditMemoFragmentArgs)object;
        if (!Intrinsics.areEqual(this.input, originalRouteEditMemoFragmentArgs.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for an instance built directly with a null input.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "OriginalRouteEditMemoFragmentArgs(input=" + this.input + ")";
    }

    /**
     * An empty holder; fromBundle only checks that it is non-null.
     */
    public static final class Companion {

        public Companion() {
            super();
        }
    }

}

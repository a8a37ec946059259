/*
 * Holds the one required navigation argument of the POI detail screen, a PoiDetailInputArg stored
 * under the bundle key "input", and rebuilds it from a Bundle. Equality, hashing and the text form
 * all rest on that single value.
 */
package app.poi.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();
    public final PoiDetailInputArg input;

    public static final class Companion {
    }

    public static final PoiDetailFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the stored input can be unmarshalled as this
        // app's class.
        bundle.setClassLoader(PoiDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // Both checks depend only on the type, so for a given PoiDetailInputArg class they
            // always take the same branch.
            if (Parcelable.class.isAssignableFrom(PoiDetailInputArg.class) || Serializable.class.isAssignableFrom(PoiDetailInputArg.class)) {
                PoiDetailInputArg poiDetailInputArg = (PoiDetailInputArg) bundle.get("input");
                if (poiDetailInputArg != null) {
                    return new PoiDetailFragmentArgs(poiDetailInputArg);
                }
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(PoiDetailInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A bundle without the key fails at once, because no default value exists to fall back on.
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    public PoiDetailFragmentArgs(PoiDetailInputArg input) {
        this.input = input;
    }

    @Override
    public final String toString() {
        return "PoiDetailFragmentArgs(input=" + this.input + ")";
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, ((PoiDetailFragmentArgs) obj).input)) {
            return false;
        }
        return true;
    }
}

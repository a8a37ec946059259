/*
 * Holds the one required navigation argument for the congestion explanation screen and rebuilds it
 * from a Bundle. fromBundle reads the "input" key and throws if the key is missing, the argument
 * type cannot be stored in a Bundle, or the stored value is null; otherwise it wraps the value.
 * Equality, hashing and text form all depend on that single value.
 */
package congestion.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg;


import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AboutTransportCongestionArgs implements NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    /**
     * Non-null whenever the object comes from fromBundle, because that path rejects a missing or
     * null value before construction.
     */
    public final AboutTransportCongestionInputArg input;

    public AboutTransportCongestionArgs(AboutTransportCongestionInputArg input2) {
        this.input = input2;
    }

    public static final AboutTransportCongestionArgs fromBundle(Bundle bundle) {
        AboutTransportCongestionInputArg aboutTransportCongestionInputArg;
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the bundle before reading, so a stored parcelable or
        // serializable value can be resolved to its class when it is unpacked.
        bundle.setClassLoader(AboutTransportCongestionArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // This runtime guard on the argument type runs before any read, so an unsupported type
            // fails with UnsupportedOperationException even though the key is present.
            if (!Parcelable.class.isAssignableFrom(AboutTransportCongestionInputArg.class) && !Serializable.class.isAssignableFrom(AboutTransportCongestionInputArg.class)) {
                throw new UnsupportedOperationException(AboutTransportCongestionInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key, because
            // the argument is declared non-null.
            aboutTransportCongestionInputArg = (AboutTransportCongestionInputArg) bundle.get("input");
            if (aboutTransportCongestionInputArg == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }

        return new AboutTransportCongestionArgs(aboutTransportCongestionInputArg);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutTransportCongestionArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((AboutTransportCongestionArgs) obj).input);
    }

    public int hashCode() {
        // Calls hashCode on input directly, so it relies on the non-null value that fromBundle
        // ensures.
        return this.input.hashCode();
    }

    public String toString() {
        return "AboutTransportCongestionFragmentArgs(input=" + this.input + ")";
    }

    public static final class ArgsCompanion {
    }
}

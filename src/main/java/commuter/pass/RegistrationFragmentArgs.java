/*
 * Navigation arguments for the registration fragment, holding one required, non-null input value.
 * fromBundle rebuilds them from a Bundle with three checks in order: the "input" key exists, the
 * argument type is Parcelable or Serializable, and the stored value is non-null. Each failed check
 * throws. equals, hashCode and toString all depend only on input, so two instances with equal
 * inputs compare equal and hash alike.
 */
package commuter.pass;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.GaldeBexRegistrationInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class RegistrationFragmentArgs implements NavArgs {
    public static final RegistrationArgsCompanion Companion = new RegistrationArgsCompanion();
    /**
     * Non-null when built through fromBundle. The constructor itself does not check it.
     */
    public final GaldeBexRegistrationInputArg input;

    public static final class RegistrationArgsCompanion {
    }

    public RegistrationFragmentArgs(GaldeBexRegistrationInputArg galdeBexRegistrationInputArg) {
        this.input = galdeBexRegistrationInputArg;
    }

    public static final RegistrationFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle uses this class's loader, so a custom Parcelable argument is unmarshalled
        // with the app's classes.
        bundle.setClassLoader(RegistrationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // This tests the declared class, not the stored value. It therefore gives the same
            // outcome on every call.
            if (!Parcelable.class.isAssignableFrom(GaldeBexRegistrationInputArg.class) && !Serializable.class.isAssignableFrom(GaldeBexRegistrationInputArg.class)) {
                throw new UnsupportedOperationException(GaldeBexRegistrationInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns the stored object as is. If the key holds a value of another
            // type, the cast throws ClassCastException.
            GaldeBexRegistrationInputArg galdeBexRegistrationInputArg = (GaldeBexRegistrationInputArg) bundle.get("input");
            if (galdeBexRegistrationInputArg != null) {
                return new RegistrationFragmentArgs(galdeBexRegistrationInputArg);
            }
            // A key that is present but holds null gets its own error, separate from a missing
            // key.
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationFragmentArgs)) {
            return false;
        }
        RegistrationFragmentArgs registrationFragmentArgs = (RegistrationFragmentArgs) obj;
        return Intrinsics.areEqual(this.input, registrationFragmentArgs.input);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which also compares input alone.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "GaldeBexRegistrationFragmentArgs(input=" + this.input + ")";
    }
}

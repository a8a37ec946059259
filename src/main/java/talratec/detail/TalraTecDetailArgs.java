/*
 * Navigation arguments for the detail screen, holding one required TalraTecDetailInputArg under
 * the key input. fromBundle rebuilds them from a Bundle and rejects a missing key, a type that
 * can't be bundled or a null value. Equality, hash code and the text form depend only on input.
 */
package talratec.detail;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class TalraTecDetailArgs implements NavArgs {

    public static final ArgsCompanion Companion = new ArgsCompanion();

    /**
     * Never null when built by fromBundle. The constructor does not check it, and hashCode throws
     * NullPointerException on null.
     */
    public final TalraTecDetailInputArg input;

    public TalraTecDetailArgs(TalraTecDetailInputArg talraTecDetailInputArg) {
        this.input = talraTecDetailInputArg;
    }

    public static final TalraTecDetailArgs fromBundle(Bundle bundle) {
        ArgsCompanion companion = Companion;
        Objects.requireNonNull(companion);
        // Throws NullPointerException for a null bundle before anything is read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundled value can be restored as
        // TalraTecDetailInputArg.
        bundle.setClassLoader(TalraTecDetailArgs.class.getClassLoader());
        // Failures are checked in this order. A missing key, then a null value, give
        // IllegalArgumentException. A type that is neither Parcelable nor Serializable gives
        // UnsupportedOperationException.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(TalraTecDetailInputArg.class) && !Serializable.class.isAssignableFrom(TalraTecDetailInputArg.class)) {
            throw new UnsupportedOperationException(TalraTecDetailInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // bundle.get returns the stored object untyped. The cast throws ClassCastException if
            // another type was stored under input.
            TalraTecDetailInputArg cast = (TalraTecDetailInputArg) bundle.get("input");
            if (cast != null) {
                return new TalraTecDetailArgs(cast);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalraTecDetailArgs)) {
            return false;
        }
        TalraTecDetailArgs talraTecDetailArgs = (TalraTecDetailArgs) obj;
        // areEqual treats two nulls as equal; otherwise equality follows
        // TalraTecDetailInputArg.equals.
        if (!Intrinsics.areEqual(this.input, talraTecDetailArgs.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "TalraTecDetailFragmentArgs(input=" + this.input + ")";
    }

    /**
     * Has no members; fromBundle only null-checks the instance.
     */
    public static final class ArgsCompanion {
    }
}

/*
 * Holds the single required navigation argument, a SydeLiaInputArg stored under the key input, and
 * restores it from a Bundle. fromBundle throws a separate exception for each failure: a bundle
 * without the key, a stored null, and an argument type that is neither Parcelable nor
 * Serializable. equals, hashCode and toString all work through input alone.
 */
package sydelia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for SydeLiaFragment, with one required key, "input".
 */
public final class SydeLiaFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final SydeLiaInputArg input;

    public static final class Companion {
    }

    public SydeLiaFragmentArgs(SydeLiaInputArg input) {
        this.input = input;
    }

    public static final SydeLiaFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the stored input can be restored as this
        // app's SydeLiaInputArg.
        bundle.setClassLoader(SydeLiaFragmentArgs.class.getClassLoader());
        // There is no default value to fall back on, so a missing key fails immediately.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SydeLiaInputArg.class) || Serializable.class.isAssignableFrom(SydeLiaInputArg.class)) {
            // A stored value of some other type makes this cast throw ClassCastException.
            SydeLiaInputArg sydeLiaInputArg = (SydeLiaInputArg) bundle.get("input");
            if (sydeLiaInputArg != null) {
                return new SydeLiaFragmentArgs(sydeLiaInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(SydeLiaInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydeLiaFragmentArgs)) {
            return false;
        }
        SydeLiaFragmentArgs sydeLiaFragmentArgs = (SydeLiaFragmentArgs) obj;
        if (!Intrinsics.areEqual((Object) this.input, (Object) sydeLiaFragmentArgs.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This relies on input being non-null, which fromBundle guarantees for the instances it
        // creates.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SydeLiaFragmentArgs(input=");
        builder.append(this.input);
        builder.append(')');
        return builder.toString();
    }
}

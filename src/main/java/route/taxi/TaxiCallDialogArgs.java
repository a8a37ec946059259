/*
 * Navigation arguments for the taxi-call dialog, carrying one required TaxiCallDialogInputArg read
 * from a Bundle under the key "input", with equality and hashing delegated to that argument.
 */
package route.taxi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class TaxiCallDialogArgs implements NavArgs {

    public static final ArgsFactory Companion = new ArgsFactory();
    public final TaxiCallDialogInputArg input;

    public TaxiCallDialogArgs(TaxiCallDialogInputArg input) {
        this.input = input;
    }

    public static final TaxiCallDialogArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unmarshal the app's own
        // argument class.
        bundle.setClassLoader(TaxiCallDialogArgs.class.getClassLoader());
        // Validation runs in order: the key must exist, the type must be Parcelable or
        // Serializable, and the stored value must be non-null; each failure throws instead of
        // returning a partial object.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(TaxiCallDialogInputArg.class) && !Serializable.class.isAssignableFrom(TaxiCallDialogInputArg.class)) {
            throw new UnsupportedOperationException(TaxiCallDialogInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            TaxiCallDialogInputArg arg = (TaxiCallDialogInputArg) bundle.get("input");
            if (arg == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            } else {
                return new TaxiCallDialogArgs(arg);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TaxiCallDialogArgs)) {
            return false;
        } else {
            TaxiCallDialogArgs that = (TaxiCallDialogArgs)other;
            return Intrinsics.areEqual(this.input, that.input)?true:false;
        }
    }

    @Override
    public final String toString() {
        return "TaxiCallDialogArgs(input=" + this.input + ")";
    }

    public static final class ArgsFactory {
    }
}

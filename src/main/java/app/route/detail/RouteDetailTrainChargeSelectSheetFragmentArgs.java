/*
 * Navigation arguments for the train charge select sheet, holding one required input value.
 * fromBundle reads it from an argument bundle and throws if it is missing, of an unsupported type,
 * or null, so any instance it returns holds a non-null input. Equality, hashing and the string
 * form all depend on input alone.
 */
package app.route.detail;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg;

import java.io.Serializable;
import androidx.navigation.NavArgs;

@SuppressWarnings("unused")
public final class RouteDetailTrainChargeSelectSheetFragmentArgs implements NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();

    public final RouteDetailTrainChargeSelectSheetInputArg input;

    public RouteDetailTrainChargeSelectSheetFragmentArgs(RouteDetailTrainChargeSelectSheetInputArg input) {
        this.input = input;
    }

    public static RouteDetailTrainChargeSelectSheetFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading, so the bundle can rebuild the input's class if
        // it was parceled.
        bundle.setClassLoader(RouteDetailTrainChargeSelectSheetFragmentArgs.class.getClassLoader());
        final RouteDetailTrainChargeSelectSheetInputArg input;
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class, not the stored value, so it passes or fails the same way
        // on every call.
        if (!Parcelable.class.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg.class) &&
                !Serializable.class.isAssignableFrom(RouteDetailTrainChargeSelectSheetInputArg.class)) {
            throw new UnsupportedOperationException(RouteDetailTrainChargeSelectSheetInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        input = (RouteDetailTrainChargeSelectSheetInputArg) bundle.get("input");
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new RouteDetailTrainChargeSelectSheetFragmentArgs(input);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RouteDetailTrainChargeSelectSheetFragmentArgs)) return false;
        RouteDetailTrainChargeSelectSheetFragmentArgs that = (RouteDetailTrainChargeSelectSheetFragmentArgs) object;
        // areEqual compares with equals and treats two nulls as equal.
        return Intrinsics.areEqual(input, that.input);
    }

    @Override
    public int hashCode() {
        // The hash is taken from input only, which keeps it consistent with equals.
        return input.hashCode();
    }

    @Override
    public String toString() {
        return "RouteDetailTrainChargeSelectSheetFragmentArgs(input=" + input + ")";
    }

    /**
     * Has no members; it exists only as the object stored in the static Companion field.
     */
    public static final class ArgsCompanion {
    }
}

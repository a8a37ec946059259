/*
 * Navigation argument holder for the customer edit screen, wrapping one required
 * SydaTraCustomerEditInputArg. fromBundle reads it from a Bundle under the key "input". equals,
 * hashCode and toString depend only on that value, so two holders with equal inputs compare equal.
 */
package app.sydatra.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SydaTraCustomerEditFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final SydaTraCustomerEditInputArg input;

    public SydaTraCustomerEditFragmentArgs(SydaTraCustomerEditInputArg input) {
        this.input = input;
    }

    public static final SydaTraCustomerEditFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the bundle can unparcel the app's own argument class
        // when get is called.
        bundle.setClassLoader(SydaTraCustomerEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This check tests the class itself, not the bundle's contents. If
        // SydaTraCustomerEditInputArg were neither Parcelable nor Serializable, every call would
        // fail here.
        if (!Parcelable.class.isAssignableFrom(SydaTraCustomerEditInputArg.class)
                && !Serializable.class.isAssignableFrom(SydaTraCustomerEditInputArg.class)) {
            throw new UnsupportedOperationException(SydaTraCustomerEditInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        SydaTraCustomerEditInputArg input = (SydaTraCustomerEditInputArg) bundle.get("input");
        // A present key mapped to null is rejected as well, so a holder built through fromBundle
        // always has a non-null input.
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new SydaTraCustomerEditFragmentArgs(input);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SydaTraCustomerEditFragmentArgs)) {
            return false;
        }
        SydaTraCustomerEditFragmentArgs other = (SydaTraCustomerEditFragmentArgs) o;
        if (!Intrinsics.areEqual(input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to input, so a holder constructed directly with a null input throws
        // NullPointerException here.
        return input.hashCode();
    }

    @Override
    public final String toString() {
        return "SydaTraCustomerEditFragmentArgs(input=" + input + ")";
    }

    public static final class Companion {}
}

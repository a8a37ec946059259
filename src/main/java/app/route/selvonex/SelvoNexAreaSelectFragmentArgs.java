/*
 * Typed launch arguments for the area select fragment, read from a Bundle under the key "input".
 * fromBundle checks three things: the key exists, the argument class is Parcelable or
 * Serializable, and the value is not null. It throws otherwise. Equality and hashing depend on
 * input alone.
 */
package app.route.selvonex;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.SelvoNexAreaSelectInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;


/**
 * 運行列車路線エリア選択Fragmentの引数
 */
public final class SelvoNexAreaSelectFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    /**
     * 起動引数
     */
    public final SelvoNexAreaSelectInputArg input;

    public SelvoNexAreaSelectFragmentArgs(SelvoNexAreaSelectInputArg input) {
        this.input = input;
    }

    public static final SelvoNexAreaSelectFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the stored Parcelable can be rebuilt with
        // this app's classes.
        bundle.setClassLoader(SelvoNexAreaSelectFragmentArgs.class.getClassLoader());
        // A present key that holds null passes this check. It is rejected further down with a
        // different message.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException(
                    "Required argument \"input\" is missing and does not have an android:defaultValue"
            );
        }

        SelvoNexAreaSelectInputArg input;
        // The check is made on the class, not on the stored value, so it takes the same branch on
        // every call.
        if (Parcelable.class.isAssignableFrom(SelvoNexAreaSelectInputArg.class)
                || Serializable.class.isAssignableFrom(SelvoNexAreaSelectInputArg.class)) {
            // bundle.get returns Object. The cast throws ClassCastException if another type was
            // stored under "input".
            input = (SelvoNexAreaSelectInputArg) bundle.get("input");
        } else {
            throw new UnsupportedOperationException(
                    SelvoNexAreaSelectInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
            );
        }
        if (input == null) {
            throw new IllegalArgumentException(
                    "Argument \"input\" is marked as non-null but was passed a null value."
            );
        }
        return new SelvoNexAreaSelectFragmentArgs(input);
    }

    @Override
    public int hashCode() {
        // fromBundle never builds an instance with a null input, but the constructor has no check,
        // so a null input throws here.
        return input.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelvoNexAreaSelectFragmentArgs)) return false;

        SelvoNexAreaSelectFragmentArgs that = (SelvoNexAreaSelectFragmentArgs) other;
        if (!Intrinsics.areEqual(this.input, that.input)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "SelvoNexAreaSelectFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}

/*
 * Carries the one required input argument for the home-and-office edit map screen and rebuilds it
 * from a navigation Bundle. fromBundle is the only reader of the Bundle here: it checks that the
 * key exists, reads the value and rejects null. An instance built that way therefore always holds
 * a non-null input, which equals, hashCode and toString all work from.
 */
package app.mypage.homeandoffice;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class HomeAndOfficeEditMapFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();

    /**
     * Non-null when built through fromBundle; the constructor itself performs no null check.
     */
    public final HomeAndOfficeEditMapInputArg input;

    public static final class Companion {
    }

    public HomeAndOfficeEditMapFragmentArgs(HomeAndOfficeEditMapInputArg input) {
        this.input = input;
    }

    public static final HomeAndOfficeEditMapFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes when
        // the value is read below.
        bundle.setClassLoader(HomeAndOfficeEditMapFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        HomeAndOfficeEditMapInputArg input;
        // A value can only be read back from a Bundle as a Parcelable or Serializable, so any
        // other argument type fails here with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(HomeAndOfficeEditMapInputArg.class) || Serializable.class.isAssignableFrom(HomeAndOfficeEditMapInputArg.class)) {
            input = (HomeAndOfficeEditMapInputArg) bundle.get("input");
        } else {
            throw new UnsupportedOperationException(HomeAndOfficeEditMapInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (input != null) {
            return new HomeAndOfficeEditMapFragmentArgs(input);
        }
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeAndOfficeEditMapFragmentArgs)) {
            return false;
        }
        HomeAndOfficeEditMapFragmentArgs homeAndOfficeEditMapFragmentArgs = (HomeAndOfficeEditMapFragmentArgs) obj;
        // Intrinsics.areEqual compares the two inputs with equals and treats two nulls as equal.
        if (Intrinsics.areEqual(this.input, homeAndOfficeEditMapFragmentArgs.input)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Safe only because fromBundle never builds an instance with a null input.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeAndOfficeEditMapFragmentArgs(input=" + this.input + ")";
    }
}

/*
 * Holds the navigation argument for the save-image sheet and reads it back from a bundle.
 * fromBundle requires an entry named input, checks that its type can be stored in a bundle, and
 * rejects a null value, each with an exception. Equality and hash code depend only on that
 * argument.
 */
package app.route.detail;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SaveImageSheetArgs implements NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final RouteDetailSaveImageSheetInputArg input;

    public static final class ArgsCompanion {
    }

    public SaveImageSheetArgs(RouteDetailSaveImageSheetInputArg routeDetailSaveImageSheetInputArg) {
        this.input = routeDetailSaveImageSheetInputArg;
    }

    public static final SaveImageSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that the bundle can rebuild the argument's class when
        // it is read.
        bundle.setClassLoader(SaveImageSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // The argument type must be Parcelable or Serializable; otherwise an
        // UnsupportedOperationException is thrown before anything is read.
        if (!Parcelable.class.isAssignableFrom(RouteDetailSaveImageSheetInputArg.class) && !Serializable.class.isAssignableFrom(RouteDetailSaveImageSheetInputArg.class)) {
            throw new UnsupportedOperationException(RouteDetailSaveImageSheetInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        RouteDetailSaveImageSheetInputArg routeDetailSaveImageSheetInputArg = (RouteDetailSaveImageSheetInputArg) bundle.get("input");
        if (routeDetailSaveImageSheetInputArg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new SaveImageSheetArgs(routeDetailSaveImageSheetInputArg);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaveImageSheetArgs)) {
            return false;
        }
        SaveImageSheetArgs saveImageSheetArgs = (SaveImageSheetArgs) o;
        // Two instances are equal when their inputs are equal, which matches hashCode below.
        return Intrinsics.areEqual(this.input, saveImageSheetArgs.input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        // The label in the string is fixed text, not taken from the class name.
        return "RouteDetailSaveImageSheetFragmentArgs(input=" + this.input + ")";
    }
}

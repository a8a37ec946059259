/*
 * Parses and holds the navigation arguments for the progress dialog. fromBundle requires a
 * non-null "areaData" entry and wraps it, and equality, hashing and the text form all depend on
 * that one value.
 */
package app.obnozo;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;


import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SelvoNexProgressDialogArgs implements NavArgs {

    public static final Companion Companion = new Companion();

    public final SelvoNexAreaData areaData;

    public static final SelvoNexProgressDialogArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading, so that a Parcelable SelvoNexAreaData can
        // be unmarshalled with the app's classes.
        bundle.setClassLoader(SelvoNexProgressDialogArgs.class.getClassLoader());
        // Testing for the key first separates a missing argument from one stored as null. Both
        // cases throw IllegalArgumentException, each with its own message.
        if (!bundle.containsKey("areaData")) {
            throw new IllegalArgumentException("Required argument \"areaData\" is missing and does not have an android:defaultValue");
        }
        // Guards the raw bundle.get cast below; it throws only when SelvoNexAreaData is neither
        // Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(SelvoNexAreaData.class) && !Serializable.class.isAssignableFrom(SelvoNexAreaData.class)) {
            throw new UnsupportedOperationException(SelvoNexAreaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            SelvoNexAreaData selvoNexAreaData = (SelvoNexAreaData) bundle.get("areaData");
            if (selvoNexAreaData == null) {
                throw new IllegalArgumentException("Argument \"areaData\" is marked as non-null but was passed a null value.");
            } else {
                return new SelvoNexProgressDialogArgs(selvoNexAreaData);
            }
        }
    }

    public SelvoNexProgressDialogArgs(SelvoNexAreaData areaData) {
        this.areaData = areaData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SelvoNexProgressDialogArgs)) {
            return false;
        } else {
            SelvoNexProgressDialogArgs other = (SelvoNexProgressDialogArgs) obj;
            // Intrinsics.areEqual is a null-safe equals, so two args are equal exactly when their
            // areaData values are equal.
            return Intrinsics.areEqual(areaData, other.areaData);
        }
    }

    @Override
    public final int hashCode() {
        // Equal args hold equal areaData, so delegating the hash keeps hashCode consistent with
        // equals.
        return areaData.hashCode();
    }

    @Override
    public final String toString() {
        return "SelvoNexProgressDialogArgs(areaData=" + areaData + ")";
    }

    public static final class Companion {}
}

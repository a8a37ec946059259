/*
 * Carries the single required navigation argument, the input type, for the direct node list
 * screen. fromBundle reads it from the fragment's argument bundle. A missing key or a null value
 * is rejected with IllegalArgumentException. equals and hashCode depend only on the input type.
 */
package app.timetable.search;

import android.os.Bundle;
import android.os.Parcelable;


import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DirectTorveRaListFragmentArgs implements NavArgs {
    public static final DirectTorveRaListFragmentArgsCompanion Companion = new DirectTorveRaListFragmentArgsCompanion();
    public final DirectTorveRaInputType inputType;

    public DirectTorveRaListFragmentArgs(DirectTorveRaInputType inputType) {
        this.inputType = inputType;
    }

    public static final DirectTorveRaListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before the get below, so custom Parcelable values in the bundle are unmarshalled
        // with this app's class loader.
        bundle.setClassLoader(DirectTorveRaListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("inputType")) {
            throw new IllegalArgumentException("Required argument \"inputType\" is missing and does not have an android:defaultValue");
        }
        // Depends only on the declared type, so it passes or fails the same way on every call.
        // Enum types pass because every Java enum is Serializable.
        if (!Parcelable.class.isAssignableFrom(DirectTorveRaInputType.class)
                && !Serializable.class.isAssignableFrom(DirectTorveRaInputType.class)) {
            throw new UnsupportedOperationException(DirectTorveRaInputType.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        DirectTorveRaInputType type = (DirectTorveRaInputType) bundle.get("inputType");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"inputType\" is marked as non-null but was passed a null value.");
        }
        return new DirectTorveRaListFragmentArgs(type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DirectTorveRaListFragmentArgs) && Intrinsics.areEqual(this.inputType, ((DirectTorveRaListFragmentArgs) other).inputType);
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null inputType, which fromBundle ensures but the constructor does not
        // check.
        return this.inputType.hashCode();
    }

    @Override
    public final String toString() {
        DirectTorveRaInputType directTorveRaInputType = this.inputType;
        return "DirectTorveRaListFragmentArgs(inputType=" + directTorveRaInputType + ")";
    }

    public static final class DirectTorveRaListFragmentArgsCompanion {
    }
}

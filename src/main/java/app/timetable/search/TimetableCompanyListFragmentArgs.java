/*
 * Carries the one required navigation argument, a prefecture, for the company list screen.
 * fromBundle reads it from the argument bundle and rejects a missing key or a null value with
 * IllegalArgumentException. Equality and hashing depend on the prefecture alone.
 */
package app.timetable.search;

import android.os.Bundle;
import android.os.Parcelable;


import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableCompanyListFragmentArgs implements NavArgs {
    public static final TimetableCompanyListFragmentArgsCompanion Companion = new TimetableCompanyListFragmentArgsCompanion();
    public final BasePoi prefecture;

    public TimetableCompanyListFragmentArgs(BasePoi prefecture) {
        this.prefecture = prefecture;
    }

    public static final TimetableCompanyListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before the get below, so custom Parcelable values unmarshal with the app's class
        // loader.
        bundle.setClassLoader(TimetableCompanyListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("prefecture")) {
            throw new IllegalArgumentException("Required argument \"prefecture\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared type only, so it gives the same outcome on every call; enums pass as
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(BasePoi.class) && !Serializable.class.isAssignableFrom(BasePoi.class)) {
            throw new UnsupportedOperationException(BasePoi.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        BasePoi poi = (BasePoi) bundle.get("prefecture");
        if (poi == null) {
            throw new IllegalArgumentException("Argument \"prefecture\" is marked as non-null but was passed a null value.");
        }
        return new TimetableCompanyListFragmentArgs(poi);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TimetableCompanyListFragmentArgs) && Intrinsics.areEqual(this.prefecture, ((TimetableCompanyListFragmentArgs) other).prefecture);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the instance was constructed directly with a null
        // prefecture.
        return this.prefecture.hashCode();
    }

    @Override
    public final String toString() {
        BasePoi basePoi = this.prefecture;
        return "TimetableCompanyListFragmentArgs(prefecture=" + basePoi + ")";
    }

    public static final class TimetableCompanyListFragmentArgsCompanion {
    }
}

/*
 * Carries the filter edit screen's one required argument, a TimetableFilter.Normal, from a
 * navigation Bundle into a value object. fromBundle is the only path that checks the bundle. The
 * constructor stores whatever filter it is given, and equality, hashing and toString all work from
 * that single field.
 */
package app.timetable.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed holder for the filter edit screen's single required argument, stored in the bundle under
 * the key filter.
 */
public final class TimetableFilterEditFragmentArgs implements NavArgs {

    public final TimetableFilter.Normal filter;

    public TimetableFilterEditFragmentArgs(TimetableFilter.Normal filter) {
        this.filter = filter;
    }

    /**
     * The checks run in a fixed order: first the key must be present, then the type must be
     * storable in a bundle, then the value must be non-null. Each failure throws before any holder
     * is built.
     */
    public static final TimetableFilterEditFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that a filter of an app class can be rebuilt
        // from the bundle's stored form.
        bundle.setClassLoader(TimetableFilterEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("filter")) {
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(TimetableFilter.Normal.class) && !Serializable.class.isAssignableFrom(TimetableFilter.Normal.class)) {
            throw new UnsupportedOperationException(TimetableFilter.Normal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A key that is present but mapped to null passes the containsKey check and is
            // rejected only by the null test below.
            TimetableFilter.Normal filter = (TimetableFilter.Normal) bundle.get("filter");
            if (filter != null) {
                return new TimetableFilterEditFragmentArgs(filter);
            }
            throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableFilterEditFragmentArgs)) {
            return false;
        }
        // Only the filter takes part in equality, so two holders built from equal filters compare
        // equal and hash alike.
        return Intrinsics.areEqual(this.filter, ((TimetableFilterEditFragmentArgs) obj).filter);
    }

    @Override
    public final int hashCode() {
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "TimetableFilterEditFragmentArgs(filter=" + this.filter + ")";
    }
}

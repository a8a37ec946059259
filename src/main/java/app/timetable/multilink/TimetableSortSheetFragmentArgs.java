/*
 * Typed holder for the sort sheet's single navigation argument, a TimetableSortType read from a
 * Bundle under the key "sortType". fromBundle checks first the key, then the type's
 * serialisability, then non-nullness, before it builds the holder. Equality, hash and string form
 * depend only on sortType.
 */
package app.timetable.multilink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class TimetableSortSheetFragmentArgs implements NavArgs {
    public static final SortSheetArgsCompanion Companion = new SortSheetArgsCompanion();
    public final TimetableSortType sortType;

    public TimetableSortSheetFragmentArgs(TimetableSortType timetableSortType) {
        this.sortType = timetableSortType;
    }

    /**
     * Sets the bundle's class loader first so the stored value is read back with this class's
     * loader. A missing key, a type that is neither Parcelable nor Serializable, or a null value
     * each throw. For example, a bundle holding sortType mapped to null passes the key check and
     * fails only at the null check.
     */
    public static final TimetableSortSheetFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(TimetableSortSheetFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("sortType")) {
            throw new IllegalArgumentException("Required argument \"sortType\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(TimetableSortType.class)
                && !Serializable.class.isAssignableFrom(TimetableSortType.class)) {
            throw new UnsupportedOperationException(TimetableSortType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        TimetableSortType timetableSortType = (TimetableSortType) bundle.get("sortType");
        if (timetableSortType == null) {
            throw new IllegalArgumentException("Argument \"sortType\" is marked as non-null but was passed a null value.");
        }
        return new TimetableSortSheetFragmentArgs(timetableSortType);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableSortSheetFragmentArgs)) {
            return false;
        }
        TimetableSortSheetFragmentArgs timetableSortSheetFragmentArgs = (TimetableSortSheetFragmentArgs) obj;
        // Compared by reference with ==, so two args are equal only when they hold the same
        // sortType instance.
        return this.sortType == timetableSortSheetFragmentArgs.sortType;
    }

    @Override
    public final int hashCode() {
        return this.sortType.hashCode();
    }

    @Override
    public final String toString() {
        return "TimetableSortSheetFragmentArgs(sortType=" + this.sortType + ")";
    }


    /**
     * Empty; fromBundle only checks that it is non-null.
     */
    public static final class SortSheetArgsCompanion { }

}

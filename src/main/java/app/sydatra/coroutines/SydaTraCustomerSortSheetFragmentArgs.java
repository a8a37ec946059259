/*
 * Navigation arguments for the sort sheet, carrying one required sort type. fromBundle rebuilds
 * them from a Bundle under the key sortType and throws IllegalArgumentException when the key is
 * missing or its value is null. equals, hashCode and toString depend only on sortType.
 */
package app.sydatra.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;


import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraCustomerSortSheetFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();
    public final SydaTraCustomerSortType sortType;

    public static final class Companion {
    }

    public SydaTraCustomerSortSheetFragmentArgs(SydaTraCustomerSortType sydaTraCustomerSortType) {
        this.sortType = sydaTraCustomerSortType;
    }

    public static final SydaTraCustomerSortSheetFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that a Parcelable or Serializable value stored in the
        // bundle can be restored with the app's classes when it is read.
        bundle.setClassLoader(SydaTraCustomerSortSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sortType")) {
            // The type check runs before the value is read. It throws only if
            // SydaTraCustomerSortType is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(SydaTraCustomerSortType.class) && !Serializable.class.isAssignableFrom(SydaTraCustomerSortType.class)) {
                throw new UnsupportedOperationException(SydaTraCustomerSortType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The stored object is cast directly, so a value of another type throws
            // ClassCastException.
            SydaTraCustomerSortType sydaTraCustomerSortType = (SydaTraCustomerSortType) bundle.get("sortType");
            if (sydaTraCustomerSortType == null) {
                throw new IllegalArgumentException("Argument \"sortType\" is marked as non-null but was passed a null value.");
            }
            return new SydaTraCustomerSortSheetFragmentArgs(sydaTraCustomerSortType);
        }
        // Reached only when the key is absent, since there is no default value to fall back on.
        throw new IllegalArgumentException("Required argument \"sortType\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraCustomerSortSheetFragmentArgs)) {
            return false;
        }
        // Identity comparison is enough because SydaTraCustomerSortType is an enum.
        return this.sortType == ((SydaTraCustomerSortSheetFragmentArgs) obj).sortType;
    }

    @Override
    public int hashCode() {
        // Needs a non-null sortType, which fromBundle guarantees.
        return this.sortType.hashCode();
    }

    @Override
    public String toString() {
        return "SydaTraCustomerSortSheetFragmentArgs(sortType=" + this.sortType + ')';
    }
}

/*
 * Navigation argument holder for the bus stop list screen, carrying one required non-null BasePoi
 * under the key "address". fromBundle checks the key, then the value's type, then null, and throws
 * a distinct exception for each failure. equals, hashCode and toString depend only on the address,
 * so two holders with equal addresses are interchangeable.
 */
package app.timetable.search;

import android.os.Bundle;
import android.os.Parcelable;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class TimetableBusStopListFragmentArgs implements NavArgs {
    public static final TimetableBusStopListFragmentArgsCompanion Companion = new TimetableBusStopListFragmentArgsCompanion();
    public final BasePoi address;

    public static final class TimetableBusStopListFragmentArgsCompanion {
    }

    public TimetableBusStopListFragmentArgs(BasePoi basePoi) {
        this.address = basePoi;
    }

    public static final TimetableBusStopListFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, so custom Parcelable values stored in the
        // bundle can be unmarshalled.
        bundle.setClassLoader(TimetableBusStopListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("address")) {
            // This test depends only on the BasePoi type, not on the bundle; if BasePoi
            // implemented neither interface, every call with the key present would end in
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BasePoi.class) || Serializable.class.isAssignableFrom(BasePoi.class)) {
                // After the containsKey check, a null here means a null was stored under the key,
                // which the code below rejects.
                BasePoi basePoi = (BasePoi) bundle.get("address");
                if (basePoi != null) {
                    return new TimetableBusStopListFragmentArgs(basePoi);
                }
                throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(BasePoi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A missing key is an error because the argument has no default value to fall back on.
        throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        BasePoi basePoi = this.address;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TimetableBusStopListFragmentArgs(address=");
        stringBuilder.append(basePoi);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes only the address; fromBundle never builds an instance with a null address, but
        // the constructor itself does not check.
        return this.address.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableBusStopListFragmentArgs)) {
            return false;
        }
        if (!Objects.equals(this.address, ((TimetableBusStopListFragmentArgs) obj).address)) {
            return false;
        }
        return true;
    }
}

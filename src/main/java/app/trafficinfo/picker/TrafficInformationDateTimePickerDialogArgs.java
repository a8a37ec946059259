/*
 * Holds the one required dateTime navigation argument of the picker dialog and rebuilds it from an
 * argument bundle. fromBundle throws IllegalArgumentException when the key is missing or its value
 * is null. An instance built from a bundle therefore always carries a date-time. Equality, hashing
 * and the string form depend only on that value.
 */
package app.trafficinfo.picker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficInformationDateTimePickerDialogArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final LocalDateTime dateTime;

    public TrafficInformationDateTimePickerDialogArgs(LocalDateTime localDateTime) {
        this.dateTime = localDateTime;
    }

    public static final TrafficInformationDateTimePickerDialogArgs fromBundle(Bundle bundle) {
        LocalDateTime localDateTime;
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so the stored value can be restored as this
        // app's LocalDateTime type.
        bundle.setClassLoader(TrafficInformationDateTimePickerDialogArgs.class.getClassLoader());
        if (bundle.containsKey("dateTime")) {
            // This guards the cast below. LocalDateTime from this library is Serializable, so the
            // check passes and the unsupported-type branch is not taken.
            if (Parcelable.class.isAssignableFrom(LocalDateTime.class) || Serializable.class.isAssignableFrom(LocalDateTime.class)) {
                // A value of some other type under the key fails this cast with
                // ClassCastException, not with the argument errors below.
                LocalDateTime localDateTime2 = (LocalDateTime) bundle.get("dateTime");
                if (localDateTime2 == null) {
                    throw new IllegalArgumentException("Argument \"dateTime\" is marked as non-null but was passed a null value.");
                }
                localDateTime = localDateTime2;
            } else {
                throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key must be present because this argument has no default value to fall back on.
            throw new IllegalArgumentException("Required argument \"dateTime\" is missing and does not have an android:defaultValue");
        }
        return new TrafficInformationDateTimePickerDialogArgs(localDateTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficInformationDateTimePickerDialogArgs)) {
            return false;
        }
        // areEqual accepts nulls on either side, so two args with null date-times compare equal.
        return Intrinsics.areEqual(this.dateTime, ((TrafficInformationDateTimePickerDialogArgs) obj).dateTime);
    }

    @Override
    public final int hashCode() {
        return this.dateTime.hashCode();
    }

    @Override
    public final String toString() {
        return "TrafficInformationDateTimePickerDialogArgs(dateTime=" + this.dateTime + ")";
    }

    /**
     * Empty holder; fromBundle only checks that it is non-null.
     */
    public static final class Companion {
    }
}

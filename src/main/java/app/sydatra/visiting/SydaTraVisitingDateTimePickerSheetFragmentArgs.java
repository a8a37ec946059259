/*
 * Holds the visit date passed as a navigation argument to the date-time picker sheet and reads it
 * back from a Bundle. fromBundle requires the visitDate key to be present but accepts a null value
 * for it. equals, hashCode and toString each work on that one nullable field.
 */
package app.sydatra.visiting;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraVisitingDateTimePickerSheetFragmentArgs implements NavArgs {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    public final LocalDateTime visitDate;

    public SydaTraVisitingDateTimePickerSheetFragmentArgs(LocalDateTime localDateTime) {
        this.visitDate = localDateTime;
    }

    public static final SydaTraVisitingDateTimePickerSheetFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unmarshal the stored value with this app's
        // classes.
        bundle.setClassLoader(SydaTraVisitingDateTimePickerSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("visitDate")) {
            // This check depends only on the class, so for a given build it either always passes
            // or always throws.
            if (Parcelable.class.isAssignableFrom(LocalDateTime.class) || Serializable.class.isAssignableFrom(LocalDateTime.class)) {
                // A key that is present with a null value gives args with a null visitDate, and
                // nothing here rejects it.
                LocalDateTime localDateTime = (LocalDateTime) bundle.get("visitDate");
                return new SydaTraVisitingDateTimePickerSheetFragmentArgs(localDateTime);
            }
            throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"visitDate\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraVisitingDateTimePickerSheetFragmentArgs)) {
            return false;
        }
        SydaTraVisitingDateTimePickerSheetFragmentArgs other = (SydaTraVisitingDateTimePickerSheetFragmentArgs) obj;
        return Intrinsics.areEqual(this.visitDate, other.visitDate);
    }

    @Override
    public final int hashCode() {
        LocalDateTime localDateTime = this.visitDate;
        // A null date hashes to 0, which agrees with equals, where two null dates compare equal.
        return localDateTime == null ? 0 : localDateTime.hashCode();
    }

    @Override
    public final String toString() {
        return "SydaTraVisitingDateTimePickerSheetFragmentArgs(visitDate=" + this.visitDate + ")";
    }
}

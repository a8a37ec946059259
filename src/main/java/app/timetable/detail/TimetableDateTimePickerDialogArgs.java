/*
 * Navigation arguments for the timetable date-time picker dialog, holding one required
 * ZonedDateTime. fromBundle reads it from the "dateTime" key of a Bundle, and equality, hash code
 * and string form depend only on that value.
 */
package app.timetable.detail;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;
import androidx.navigation.NavArgs;

public final class TimetableDateTimePickerDialogArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final ZonedDateTime dateTime;

    public static final class Companion {
    }

    public TimetableDateTimePickerDialogArgs(ZonedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public static final TimetableDateTimePickerDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that the stored value can be restored with
        // this class's loader.
        bundle.setClassLoader(TimetableDateTimePickerDialogArgs.class.getClassLoader());
        if (bundle.containsKey("dateTime")) {
            // The check is on the ZonedDateTime class itself, not the stored value, so it gives
            // the same answer on every call.
            if (!Parcelable.class.isAssignableFrom(ZonedDateTime.class) && !Serializable.class.isAssignableFrom(ZonedDateTime.class)) {
                throw new UnsupportedOperationException(ZonedDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ZonedDateTime zonedDateTime = (ZonedDateTime) bundle.get("dateTime");
            if (zonedDateTime != null) {
                return new TimetableDateTimePickerDialogArgs(zonedDateTime);
            }
            // A present key holding null and a missing key both fail, with different messages, and
            // no default value is substituted.
            throw new IllegalArgumentException("Argument \"dateTime\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"dateTime\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableDateTimePickerDialogArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.dateTime, ((TimetableDateTimePickerDialogArgs) obj).dateTime);
    }

    @Override
    public final int hashCode() {
        // Relies on dateTime being non-null, which fromBundle guarantees.
        return this.dateTime.hashCode();
    }

    @Override
    public final String toString() {
        return "TimetableDateTimePickerDialogArgs(dateTime=" + this.dateTime + ")";
    }
}

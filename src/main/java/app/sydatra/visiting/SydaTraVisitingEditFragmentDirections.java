/*
 * Navigation direction from the visit edit screen to the date-time picker sheet, carrying an
 * optional visit date. getArguments stores visitDate under the "visitDate" key, as Parcelable if
 * LocalDateTime implements it, otherwise as Serializable. Action id
 * R.id.to_sydaTraVisitingDateTimePickerSheet. equals and hashCode compare only the date, with null
 * allowed.
 */
package app.sydatra.visiting;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import org.threeten.bp.LocalDateTime;

public final class SydaTraVisitingEditFragmentDirections {

    public static final DirectionsCompanion Companion;

    static {
        Companion = new DirectionsCompanion();
    }

    public static final class ToDateTimePickerSheet implements NavDirections {

        public final LocalDateTime visitDate;

        public ToDateTimePickerSheet(LocalDateTime localDateTime) {
            this.visitDate = localDateTime;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // ThreeTenBP's LocalDateTime is Serializable rather than Parcelable, so the
            // putSerializable branch is the one that runs.
            if (Parcelable.class.isAssignableFrom(LocalDateTime.class)) {
                bundle.putParcelable("visitDate", (Parcelable) (Object) this.visitDate);
            } else {
                if (!Serializable.class.isAssignableFrom(LocalDateTime.class)) {
                    throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A null visitDate is stored as a null value under the key, not left out.
                bundle.putSerializable("visitDate", this.visitDate);
            }
            return bundle;
        }

        @Override
        public final int getActionId() {
            return R.id.to_sydaTraVisitingDateTimePickerSheet;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToDateTimePickerSheet)) {
                return false;
            }
            return Intrinsics.areEqual(this.visitDate, ((ToDateTimePickerSheet) obj).visitDate);
        }

        @Override
        public final int hashCode() {
            LocalDateTime localDateTime = this.visitDate;
            // A null date hashes to 0, which matches equals treating two null dates as equal.
            return localDateTime == null ? 0 : localDateTime.hashCode();
        }

        @Override
        public final String toString() {
            return "ToSydaTraVisitingDateTimePickerSheet(visitDate=" + this.visitDate + ")";
        }
    }

    public static final class DirectionsCompanion {
    }
}

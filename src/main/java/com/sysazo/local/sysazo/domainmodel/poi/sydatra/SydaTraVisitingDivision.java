/*
 * Sorts a visit time into today, tomorrow, later or unspecified, measured against a reference
 * date, and carries the result through Parcels as the constant's name. The companion's determine
 * method does all of the classifying, and writeToParcel and the creator round-trip the value
 * through name() and valueOf.
 */
package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@Keep
public enum SydaTraVisitingDivision implements Parcelable {
    TODAY,
    TOMORROW,
    DAY_AFTER_TOMORROW_OR_LATER,
    NOT_SPECIFIED;

    public static final SydaTraVisitingDivisionCompanion Companion = new SydaTraVisitingDivisionCompanion();

    public static final Parcelable.Creator<SydaTraVisitingDivision> CREATOR = new SydaTraVisitingDivisionCreator();

    public static final class SydaTraVisitingDivisionCreator implements Parcelable.Creator<SydaTraVisitingDivision> {
        @Override
        public final SydaTraVisitingDivision createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a string that names no constant, so
            // renaming a constant breaks parcels written under the old name.
            return SydaTraVisitingDivision.valueOf(parcel.readString());
        }

        @Override
        public final SydaTraVisitingDivision[] newArray(int size) {
            return new SydaTraVisitingDivision[size];
        }
    }

    public static final class SydaTraVisitingDivisionCompanion {
        // Dates are compared with the day after dataUpdateDate as "tomorrow".
        public final SydaTraVisitingDivision determine(LocalDateTime time, LocalDate dataUpdateDate, boolean forceToday) {
            Intrinsics.checkNotNullParameter(dataUpdateDate, "dataUpdateDate");
            // forceToday takes precedence over every other input, a null time included.
            if (forceToday) {
                return SydaTraVisitingDivision.TODAY;
            }
            if (time == null) {
                return SydaTraVisitingDivision.NOT_SPECIFIED;
            }
            // With dataUpdateDate as day D, a time on D or any earlier day gives TODAY, D+1 gives
            // TOMORROW, and D+2 or later gives DAY_AFTER_TOMORROW_OR_LATER; only the date part of
            // time is used.
            LocalDate plusDays = dataUpdateDate.plusDays(1);
            if (time.toLocalDate().isBefore(plusDays)) {
                return SydaTraVisitingDivision.TODAY;
            }
            return time.toLocalDate().isBefore(plusDays.plusDays(1)) ? SydaTraVisitingDivision.TOMORROW : SydaTraVisitingDivision.DAY_AFTER_TOMORROW_OR_LATER;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the constant's name, which the creator turns back into the constant with valueOf.
        parcel.writeString(name());
    }
}

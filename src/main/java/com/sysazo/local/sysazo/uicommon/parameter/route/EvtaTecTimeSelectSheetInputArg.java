/*
 * Describes how a time-selection sheet is opened, as a Parcelable with two forms: Default, which
 * carries no data, and Single, which carries an index and an optional Minutes. Each form writes
 * itself to a Parcel, and its nested Creator reads the fields back in the same order, so a change
 * to one side must be made on the other side too. Default is a singleton whose creator returns the
 * shared instance, so the object read back from a parcel is the same one that was written.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import kotlin.jvm.internal.Intrinsics;

@Keep
public interface EvtaTecTimeSelectSheetInputArg extends Parcelable {

    public static final class Default implements EvtaTecTimeSelectSheetInputArg {
        /**
         * The single shared value. Because equals is not overridden, comparisons fall back to
         * identity. That still works after parceling, since the creator returns this field.
         */
        public static final EvtaTecTimeSelectSheetInputArg.Default INSTANCE = new EvtaTecTimeSelectSheetInputArg.Default();

        public static final Parcelable.Creator<Default> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<Default> {
            @Override
            public final Default createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int written by writeToParcel so the parcel position
                // stays aligned; its value is ignored.
                parcel.readInt();
                return Default.INSTANCE;
            }

            @Override
            public final Default[] newArray(int size) {
                return new Default[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a placeholder so the object has a body in the parcel; createFromParcel reads
            // this int and discards it.
            out.writeInt(1);
        }
    }

    public static final class Single implements EvtaTecTimeSelectSheetInputArg {
        public static final Parcelable.Creator<Single> CREATOR = new Creator();

        public final int index;

        /**
         * May be null; equals, hashCode and the parcel round trip all accept null.
         */
        public final Minutes minute;

        public static final class Creator implements Parcelable.Creator<Single> {
            @Override
            public final Single createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the index and then the Minutes parcelable, the same order writeToParcel
                // writes them; the Minutes may come back null.
                return new Single(parcel.readInt(), (Minutes) parcel.readParcelable(Single.class.getClassLoader()));
            }

            @Override
            public final Single[] newArray(int size) {
                return new Single[size];
            }
        }

        public Single(int index, Minutes minutes) {
            this.index = index;
            this.minute = minutes;
        }

        @Override
        public final int hashCode() {
            final int hashCode = Integer.hashCode(this.index) * 31;
            final Minutes minutes = this.minute;
            // Adds the minute value, or 0 when minute is null, to index times 31; index 2 with a
            // value of 15 gives 62 + 15 = 77.
            return hashCode + (minutes == null ? 0 : Integer.hashCode(minutes.value));
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Single)) {
                return false;
            }
            Single single = (Single) other;
            if (this.index != single.index) {
                return false;
            }
            if (!Intrinsics.areEqual(this.minute, single.minute)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "Single(index=" + this.index + ", minute=" + this.minute + ')';
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.index);
            out.writeParcelable(this.minute, flags);
        }
    }
}

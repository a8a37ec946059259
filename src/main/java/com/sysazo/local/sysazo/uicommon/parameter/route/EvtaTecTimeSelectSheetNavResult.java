/*
 * Carries the choice a time-selection sheet hands back, as a Parcelable that also supplies a route
 * key. The abstract base holds the key, and two subclasses hold the data: Single pairs an index
 * with an optional Minutes, and All carries only a Minutes. Each subclass writes its fields to a
 * Parcel, and its nested Creator reads them back in the same order. Subclasses reach the private
 * constructor through the public one by passing null as the marker.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.model.RouteKeyProvider;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

@Keep
public abstract class EvtaTecTimeSelectSheetNavResult implements Parcelable, RouteKeyProvider {

    /**
     * Built from the base class's simple name, not the subclass's, so every result, Single or All,
     * returns the same key; it is computed again for each new instance.
     */
    private final String key = ((ClassReference) Reflection.getOrCreateKotlinClass(EvtaTecTimeSelectSheetNavResult.class)).getSimpleName();

    private EvtaTecTimeSelectSheetNavResult() {
    }

    /**
     * The marker is unused; it only gives subclasses a visible way to reach the private
     * constructor.
     */
    public EvtaTecTimeSelectSheetNavResult(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public static final class Single extends EvtaTecTimeSelectSheetNavResult {

        public static final Parcelable.Creator<Single> CREATOR = new Creator();
        public final int index;
        public final Minutes minute;

        public static final class Creator implements Parcelable.Creator<Single> {
            @Override
            public final Single createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the index and then the Minutes, matching writeToParcel; the Minutes can
                // come back null.
                return new Single(parcel.readInt(), (Minutes) parcel.readParcelable(Single.class.getClassLoader()));
            }

            @Override
            public final Single[] newArray(int size) {
                return new Single[size];
            }
        }

        public Single(int index, Minutes minutes) {
            super(null);
            this.index = index;
            this.minute = minutes;
        }

        @Override
        public final int hashCode() {
            final int hashCode = Integer.hashCode(this.index) * 31;
            final Minutes minutes = this.minute;
            // Index times 31 plus the minute value, or plus 0 when minute is null; index 1 with a
            // value of 45 gives 31 + 45 = 76.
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
            final Single single = (Single) other;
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

    public static final class All extends EvtaTecTimeSelectSheetNavResult {

        public static final Parcelable.Creator<All> CREATOR = new Creator();

        public final Minutes minute;

        public static final class Creator implements Parcelable.Creator<All> {
            @Override
            public final All createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The parcel holds only the Minutes, which may be null.
                return new All((Minutes) parcel.readParcelable(All.class.getClassLoader()));
            }

            @Override
            public final All[] newArray(int size) {
                return new All[size];
            }
        }

        public All(Minutes minutes) {
            super(null);
            this.minute = minutes;
        }

        @Override
        public final int hashCode() {
            final Minutes minutes = this.minute;
            // Uses the minute value directly, or 0 for null; a value of 30 hashes to 30.
            return minutes == null ? 0 : Integer.hashCode(minutes.value);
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
            if (!(other instanceof All)) {
                return false;
            }
            // Equality rests on the minute alone, with null equal only to null.
            if (!Intrinsics.areEqual(this.minute, ((All) other).minute)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "All(minute=" + this.minute + ')';
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.minute, flags);
        }
    }
}

/*
 * Holds a road search starting state as one of two Parcelable subclasses: EmptySearch, which
 * carries no data, or ReSearch, which carries a previous result word. Each subclass writes its own
 * parcel layout and has a matching CREATOR that reads it back, so a parcel must be read with the
 * creator of the class that wrote it.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class TrafficInformationRoadSearchTopType implements Parcelable {

    private TrafficInformationRoadSearchTopType() {
    }

    /**
     * Subclasses call this with null; the marker is never read and only selects this constructor,
     * which delegates to the private one.
     */
    public TrafficInformationRoadSearchTopType(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class EmptySearch extends TrafficInformationRoadSearchTopType {

        /**
         * EmptySearch does not override equals, so instances compare by identity; the creator
         * always returns this shared instance rather than a new one.
         */
        public static final EmptySearch instance = new EmptySearch();

        public EmptySearch() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a placeholder int so the layout has content; the creator reads and discards
            // it to keep the parcel position in step.
            out.writeInt(1);
        }

        public static final Parcelable.Creator<EmptySearch> CREATOR = new EmptySearchCreator();

        public static final class EmptySearchCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EmptySearch.instance;
            }

            @Override
            public final Object[] newArray(int i) {
                return new EmptySearch[i];
            }
        }
    }

    public static final class ReSearch extends TrafficInformationRoadSearchTopType {

        public final String previousResultWord;

        public ReSearch(String previousResultWord) {
            super(null);
            Intrinsics.checkNotNullParameter(previousResultWord, "previousResultWord");
            this.previousResultWord = previousResultWord;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Two ReSearch values are equal when their previous result words are equal; hashCode uses
         * the same word, so the two stay consistent.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReSearch)) {
                return false;
            }
            ReSearch reSearch = (ReSearch) o;
            if (!Intrinsics.areEqual(this.previousResultWord, reSearch.previousResultWord)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.previousResultWord.hashCode();
        }

        @Override
        public final String toString() {
            return ("ReSearch(previousResultWord=" + this.previousResultWord + ")");
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.previousResultWord);
        }

        public static final Parcelable.Creator<ReSearch> CREATOR = new ReSearchCreator();

        public static final class ReSearchCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The word was written non-null because the constructor rejects null, so reading
                // it back passes the same check.
                return new ReSearch(parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new ReSearch[i];
            }
        }
    }
}

/*
 * Parcelable result of the genre filter, carrying the set of chosen genre names. It is written as
 * a count followed by each name in iteration order, and the Creator reads it back in that order
 * into a LinkedHashSet, so order survives the round trip; equality and hashing compare the set
 * only.
 */
package app.poi.tenantgenre;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GenreFilterResult implements Parcelable {
    public static final Parcelable.Creator<GenreFilterResult> CREATOR = new Creator();
    public final Set<String> filterGenreSet;

    public GenreFilterResult(Set<String> filterGenreSet) {
        Intrinsics.checkNotNullParameter(filterGenreSet, "filterGenreSet");
        this.filterGenreSet = filterGenreSet;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreFilterResult)) {
            return false;
        }
        GenreFilterResult other = (GenreFilterResult) obj;
        return Intrinsics.areEqual(this.filterGenreSet, other.filterGenreSet);
    }

    @Override
    public final int hashCode() {
        return this.filterGenreSet.hashCode();
    }

    @Override
    public final String toString() {
        return "PoiTenantGenreFilterResult(filterGenreSet=" + this.filterGenreSet + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Set<String> set = this.filterGenreSet;
        // Layout example: the set {"Cafe", "Books"} is written as the int 2, then "Cafe", then
        // "Books".
        out.writeInt(set.size());
        for (String item : set) {
            out.writeString(item);
        }
    }

    public static final class Creator implements Parcelable.Creator<GenreFilterResult> {
        @Override
        public final GenreFilterResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // The count sizes the set up front, and insertion order is kept so the rebuilt set
            // iterates like the written one.
            Set<String> items = new LinkedHashSet<>(size);
            for (int i = 0; i != size; i++) {
                items.add(parcel.readString());
            }
            return new GenreFilterResult(items);
        }

        @Override
        public final GenreFilterResult[] newArray(int size) {
            return new GenreFilterResult[size];
        }
    }
}

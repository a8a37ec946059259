/*
 * Parcelable result carrying a list of ShinkansenTypeTrain values, with equality and hash code
 * based only on that list. writeToParcel writes the count and then each train type as a
 * Parcelable, and the nested creator reads that layout back in the same order into a new
 * ArrayList, so the write and read sides must stay in step.
 */
package app.settings.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ShinkansenFilterSettingNavResult implements Parcelable {
    public static final Parcelable.Creator<ShinkansenFilterSettingNavResult> CREATOR = new ShinkansenCreator();
    /**
     * Stored directly as passed, not copied; writeToParcel, equals and hashCode all depend on it.
     */
    public final List<ShinkansenTypeTrain> shinkansenTypes;

    public ShinkansenFilterSettingNavResult(List<ShinkansenTypeTrain> list) {
        this.shinkansenTypes = list;
    }

    @Override
    public final String toString() {
        return "ShinkansenFilterSettingNavResult(shinkansenTypeList=" + this.shinkansenTypes + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The count leads so the creator knows how many entries to read; one train type writes 1
        // and then one parcelable.
        out.writeInt(this.shinkansenTypes.size());
        for (Parcelable parcelable : this.shinkansenTypes) {
            out.writeParcelable(parcelable, flags);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero: nothing special such as a file descriptor is written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShinkansenFilterSettingNavResult)) {
            return false;
        }
        ShinkansenFilterSettingNavResult shinkansenFilterSettingNavResult = (ShinkansenFilterSettingNavResult) obj;
        // Ordered list equality, so the same train types in another order compare unequal.
        if (Intrinsics.areEqual(this.shinkansenTypes, shinkansenFilterSettingNavResult.shinkansenTypes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.shinkansenTypes.hashCode();
    }

    public static final class ShinkansenCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Reads just the written count, finding each element's class through this class's
            // class loader.
            for (int i = 0; i != readInt; i++) {
                arrayList.add((ShinkansenTypeTrain) parcel.readParcelable(ShinkansenFilterSettingNavResult.class.getClassLoader()));
            }
            return new ShinkansenFilterSettingNavResult(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Creator contract: an array of the requested size with null in every slot.
            return new ShinkansenFilterSettingNavResult[size];
        }
    }
}

/*
 * Wraps a required list of move record details as a Parcelable result. Because the constructor
 * rejects a null list, the parcel layout has no presence flag: a leading int count comes first,
 * followed by one parcelable per element. The nested creator reads the count and rebuilds an
 * ArrayList of exactly that size. Equality and hashing delegate to the list, so element order
 * matters.
 */
package app.navigation.result;

import android.os.Parcel;
import android.os.Parcelable;


import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail;

import kotlin.jvm.internal.Intrinsics;

import app.core.EnumHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class MoveRecordEditSelectMoveTypeNavResult implements Parcelable {

    public static final Creator<MoveRecordEditSelectMoveTypeNavResult> CREATOR = new MoveRecordEditSelectMoveTypeNavResultCreator();

    public final List<MyMoveRecordDetail> records;

    public MoveRecordEditSelectMoveTypeNavResult(List<MyMoveRecordDetail> records) {
        // A null list is rejected here, which is why writeToParcel and the creator skip a null
        // flag.
        Intrinsics.checkNotNullParameter(records, "records");
        this.records = records;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator reads a leading int count before any element. This helper therefore has to
        // leave exactly that count in the parcel ahead of the elements this loop writes.
        Iterator iterator = EnumHelpers.writeSizeAndIterate(this.records, out);

        while(iterator.hasNext()) {
            Parcelable record = (Parcelable)iterator.next();
            out.writeParcelable(record, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoveRecordEditSelectMoveTypeNavResult)) {
            return false;
        } else if (!Intrinsics.areEqual(this.records, ((MoveRecordEditSelectMoveTypeNavResult)other).records)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates straight to the list, so an empty list gives 1.
        return this.records.hashCode();
    }

    public String toString() {
        String text = "MoveRecordEditSelectMoveTypeNavResult(records=" + this.records + ")";
        return text;
    }


    public static final class MoveRecordEditSelectMoveTypeNavResultCreator implements Parcelable.Creator<MoveRecordEditSelectMoveTypeNavResult> {
        @Override
        public MoveRecordEditSelectMoveTypeNavResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            // The list is presized to the stored count. A negative count throws
            // IllegalArgumentException.
            ArrayList list = new ArrayList(count);

            for(int index = 0; index != count; index++) {
                // Elements are resolved with this class's class loader.
                list.add(parcel.readParcelable(MoveRecordEditSelectMoveTypeNavResult.class.getClassLoader()));
            }
            return new MoveRecordEditSelectMoveTypeNavResult(list);
        }

        @Override
        public MoveRecordEditSelectMoveTypeNavResult[] newArray(int size) {
            return new MoveRecordEditSelectMoveTypeNavResult[size];
        }
    }
}

/*
 * Wraps a required, non-null list of move record details as a Parcelable result. The list is
 * written as a count followed by its elements, with no null flag, and the creator rebuilds it into
 * an ArrayList of the same size. equals and hashCode follow the list, so two results with the same
 * elements in the same order are equal.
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


public final class MoveRecordEditTopNavResult implements Parcelable {
    public static final Parcelable.Creator<MoveRecordEditTopNavResult> CREATOR = new MoveRecordEditTopNavResultCreator();

    public final List<MyMoveRecordDetail> records;

    public MoveRecordEditTopNavResult(List<MyMoveRecordDetail> records) {
        // A null list is rejected here, so the parcel format needs no presence flag.
        Intrinsics.checkNotNullParameter(records, "records");
        this.records = records;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator expects a leading int count, so this helper must have written that count
        // before the elements are iterated.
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
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else if (!(another instanceof MoveRecordEditTopNavResult)) {
            return false;
        } else if (!Intrinsics.areEqual(this.records, ((MoveRecordEditTopNavResult)another).records)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal to the list's hash. For example, an empty list yields 1.
        return this.records.hashCode();
    }

    public String toString() {
        String text = "MoveRecordEditTopNavResult(records=" + this.records + ")";
        return text;
    }

    public static final class MoveRecordEditTopNavResultCreator implements Parcelable.Creator<MoveRecordEditTopNavResult> {
        @Override
        public MoveRecordEditTopNavResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            // A negative stored count makes this constructor throw IllegalArgumentException.
            ArrayList list = new ArrayList(count);

            for(int index = 0; index != count; index++) {
                // Elements are read with this class's class loader.
                list.add(parcel.readParcelable(MoveRecordEditTopNavResult.class.getClassLoader()));
            }
            return new MoveRecordEditTopNavResult(list);
        }

        @Override
        public MoveRecordEditTopNavResult[] newArray(int size) {
            return new MoveRecordEditTopNavResult[size];
        }
    }
}

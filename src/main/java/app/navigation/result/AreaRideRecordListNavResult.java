/*
 * Holds the same two nullable fields as AreaRideRecordDetailNavResult, a bottom-sheet state and an
 * achievement list, and moves them through a Parcel with the same layout. A 0 or 1 presence flag
 * comes before each field, the state travels by constant name, and the list travels as a count
 * followed by its elements. The nested creator reads these back in the order they were written.
 * Equality and hashing cover both fields by value.
 */
package app.navigation.result;

import android.os.Parcel;
import android.os.Parcelable;


import app.ui.binding.BottomSheetState;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AreaRideRecordListNavResult implements Parcelable {
    /**
     * The framework calls this to rebuild results, and its read sequence is tied one to one to
     * writeToParcel.
     */
    public static final Parcelable.Creator<AreaRideRecordListNavResult> CREATOR = new AreaRideRecordListNavResultCreator();
    public final BottomSheetState state;
    public final List<MyMoveAchievementData> achievements;

    public AreaRideRecordListNavResult(BottomSheetState state, List<MyMoveAchievementData> achievements) {
        this.state = state;
        this.achievements = achievements;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Flag 0 alone means null. Flag 1 is followed by the enum name, and renaming a constant
        // breaks restoring parcels that hold the old name.
        if (this.state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.state.name());
        }
        if (this.achievements == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.achievements.size());
            // Every element is cast to Parcelable here, so a list holding anything else fails with
            // ClassCastException while it is being written.
            Iterator iterator = this.achievements.iterator();
            while(iterator.hasNext()) {
                Parcelable achievement = (Parcelable)iterator.next();
                out.writeParcelable(achievement, flags);
            }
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
        } else if (!(another instanceof AreaRideRecordListNavResult)) {
            return false;
        } else {
            AreaRideRecordListNavResult navResult = (AreaRideRecordListNavResult)another;
            // The state is compared by reference, which is sound for enum constants and also
            // treats two nulls as equal.
            if (this.state != ((AreaRideRecordListNavResult)another).state) {
                return false;
            } else if (!Intrinsics.areEqual(this.achievements, navResult.achievements)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The state hash is multiplied by 31 and the list hash is added. With a null state and a
        // null list both parts are 0, so the result is 0.
        int stateHash = (this.state == null ? 0 : this.state.hashCode()) * 31;
        int achievementsHash = this.achievements == null ? 0 : this.achievements.hashCode();
        return stateHash + achievementsHash;
    }

    public String toString() {
        String text = "AreaRideRecordListNavResult(state=" + this.state + ", achievements=" + this.achievements + ")";
        return text;
    }

    public static final class AreaRideRecordListNavResultCreator implements Parcelable.Creator<AreaRideRecordListNavResult> {
        @Override
        public AreaRideRecordListNavResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero flag is read as present. An unknown name makes valueOf throw
            // IllegalArgumentException.
            BottomSheetState state = parcel.readInt() == 0 ? null : BottomSheetState.valueOf(parcel.readString());
            List achievements;
            if (parcel.readInt() == 0) {
                achievements = null;
            } else {
                int count = parcel.readInt();
                // The list is presized to the stored count. A negative count throws
                // IllegalArgumentException here.
                ArrayList list = new ArrayList(count);

                for(int index = 0; index != count; index++) {
                    // Each element is rebuilt with this class's class loader.
                    list.add(parcel.readParcelable(AreaRideRecordListNavResult.class.getClassLoader()));
                }
                achievements = list;
            }
            return new AreaRideRecordListNavResult(state, achievements);
        }

        @Override
        public AreaRideRecordListNavResult[] newArray(int size) {
            return new AreaRideRecordListNavResult[size];
        }
    }
}

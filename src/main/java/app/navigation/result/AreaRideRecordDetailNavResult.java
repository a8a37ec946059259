/*
 * Carries a bottom-sheet state and an optional list of achievement records as an Android
 * Parcelable result. writeToParcel and the nested creator must agree field by field. Each nullable
 * field is preceded by an int flag, 0 for null and 1 otherwise. The list then goes as a count
 * followed by one parcelable per element. equals, hashCode and toString work on both fields by
 * value, so a result rebuilt from a parcel equals the one that wrote it when its elements compare
 * equal.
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

public final class AreaRideRecordDetailNavResult implements Parcelable {
    /**
     * The parcel machinery uses this to rebuild instances, so its read order has to match
     * writeToParcel exactly: state flag, state name, list flag, count, elements.
     */
    public static final Parcelable.Creator<AreaRideRecordDetailNavResult> CREATOR = new AreaRideRecordDetailNavResultCreator();
    public final BottomSheetState state;
    public final List<MyMoveAchievementData> achievements;

    public AreaRideRecordDetailNavResult(BottomSheetState state, List<MyMoveAchievementData> achievements) {
        this.state = state;
        this.achievements = achievements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A null state is written as the single flag 0 with no string after it. Otherwise flag 1
        // is followed by the constant's name, which the creator turns back into the constant with
        // valueOf.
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
            // Each element is cast to Parcelable before it is written, so an element that does not
            // implement it makes this throw ClassCastException.
            Iterator iterator = this.achievements.iterator();

            while(iterator.hasNext()) {
                Parcelable achievement = (Parcelable)iterator.next();
                out.writeParcelable(achievement, flags);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AreaRideRecordDetailNavResult)) {
            return false;
        } else {
            AreaRideRecordDetailNavResult navResult = (AreaRideRecordDetailNavResult)other;
            // Enum constants are singletons, so a reference comparison is enough here, and two
            // null states count as equal.
            if (this.state != navResult.state) {
                return false;
            } else if (!Intrinsics.areEqual(this.achievements, navResult.achievements)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier. With a null state and an empty list the result is 0 * 31 +
        // 1 = 1, because an empty List hashes to 1.
        int stateHash = (this.state == null ? 0 : this.state.hashCode()) * 31;
        int achievementsHash = this.achievements == null ? 0 : this.achievements.hashCode();
        return stateHash + achievementsHash;
    }

    public String toString() {
        String text = "AreaRideRecordDetailNavResult(state=" + this.state + ", achievements=" + this.achievements + ")";
        return text;
    }

    public static final class AreaRideRecordDetailNavResultCreator implements Parcelable.Creator<AreaRideRecordDetailNavResult> {
        @Override
        public AreaRideRecordDetailNavResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag is read before the name, as writeToParcel wrote them. Any non-zero flag
            // counts as present, and valueOf throws IllegalArgumentException if the stored name
            // matches no constant.
            BottomSheetState state = parcel.readInt() == 0 ? null : BottomSheetState.valueOf(parcel.readString());
            List achievements;
            if (parcel.readInt() == 0) {
                achievements = null;
            } else {
                int count = parcel.readInt();
                // A negative count read from a malformed parcel makes the ArrayList constructor
                // throw IllegalArgumentException before the loop runs.
                ArrayList list = new ArrayList(count);

                for(int index = 0; index != count; index++) {
                    // Elements are resolved with this class's class loader, so their concrete
                    // classes have to be reachable from it.
                    list.add(parcel.readParcelable(AreaRideRecordDetailNavResult.class.getClassLoader()));
                }
                achievements = list;
            }
            return new AreaRideRecordDetailNavResult(state, achievements);
        }

        @Override
        public AreaRideRecordDetailNavResult[] newArray(int size) {
            return new AreaRideRecordDetailNavResult[size];
        }
    }
}

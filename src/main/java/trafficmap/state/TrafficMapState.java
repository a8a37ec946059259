/*
 * Parcelable value holding a boolean flag and a list of draw shape styles, with equality and
 * hashing over both. writeToParcel writes the flag as an int, then the list through
 * EnumHelpers.writeSizeAndIterate followed by each element. The nested creator reads these back in
 * the same order to rebuild the state.
 */
package trafficmap.state;

import android.os.Parcel;
import android.os.Parcelable;


import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShapeType;

import app.core.EnumHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrafficMapState implements Parcelable {

    public final boolean isChangedSerialVersion;
    public final List<TrafficMapDrawShapeType.ShapeStyle> drawShapeList;

    public TrafficMapState(boolean isChangedSerialVersion, List<? extends TrafficMapDrawShapeType.ShapeStyle> drawShapeList) {
        Intrinsics.checkNotNullParameter(drawShapeList, "drawShapeList");
        this.isChangedSerialVersion = isChangedSerialVersion;
        // The list is stored as passed, not copied.
        this.drawShapeList = (List<TrafficMapDrawShapeType.ShapeStyle>) drawShapeList;
    }

    public static final Parcelable.Creator<TrafficMapState> CREATOR = new TrafficMapStateCreator();

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(isChangedSerialVersion ? 1 : 0);
        // The creator reads a list count right after the flag, so this helper must write the size
        // as one int before the elements. Example: state (true, [A, B]) is written as 1, 2, A, B.
        Iterator it = EnumHelpers.writeSizeAndIterate(drawShapeList, out);
        while (it.hasNext()) {
            out.writeParcelable((Parcelable) it.next(), i);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficMapState)) {
            return false;
        }
        TrafficMapState trafficMapState = (TrafficMapState) obj;
        if (isChangedSerialVersion != trafficMapState.isChangedSerialVersion) {
            return false;
        }
        return Intrinsics.areEqual(drawShapeList, trafficMapState.drawShapeList);
    }

    @Override
    public int hashCode() {
        boolean z = isChangedSerialVersion;
        // Example: a true flag contributes 31, so the result is 31 plus the list's hash, while
        // false gives just the list's hash.
        return (z ? 1 : 0) * 31 + drawShapeList.hashCode();
    }

    public String toString() {
        return "TrafficMapState(isChangedSerialVersion=" + isChangedSerialVersion + ", drawShapeList=" + drawShapeList + ")";
    }

    public static final class TrafficMapStateCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean isChangedSerialVersion = parcel.readInt() != 0;
            int drawShapeListSize = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException
            // before any element is read.
            ArrayList drawShapeList = new ArrayList(drawShapeListSize);
            for (int j = 0; j != drawShapeListSize; j++) {
                // Elements are read with this class's class loader, so each shape style class must
                // be loadable from it.
                drawShapeList.add(parcel.readParcelable(TrafficMapState.class.getClassLoader()));
            }
            return new TrafficMapState(isChangedSerialVersion, drawShapeList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TrafficMapState[size];
        }
    }

}

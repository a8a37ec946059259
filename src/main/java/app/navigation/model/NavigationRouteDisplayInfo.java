/*
 * Parcelable bundle data for route display: a walk-mode flag and an optional route end index.
 * Equality, hashing and the parcel format all cover both fields, with the nullable index written
 * behind a presence flag.
 */
package app.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * ナビゲーションの経路表示中に利用するバンドルデータを定義。
 *
 * @param isWalkMode 徒歩表示の場合に true
 */
public final class NavigationRouteDisplayInfo implements Parcelable {

    public static final Parcelable.Creator<NavigationRouteDisplayInfo> CREATOR = new NavigationRouteDisplayInfoCreator();
    public final boolean isWalkMode;
    /**
     * Nullable; null means no end index and is written to the parcel as a single 0.
     */
    public final Integer routeEndIndex;

    public NavigationRouteDisplayInfo(boolean isWalkMode, Integer routeEndIndex) {
        this.isWalkMode = isWalkMode;
        this.routeEndIndex = routeEndIndex;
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
        if (!(obj instanceof NavigationRouteDisplayInfo)) {
            return false;
        }
        NavigationRouteDisplayInfo navigationRouteDisplayInfo = (NavigationRouteDisplayInfo) obj;
        if (this.isWalkMode != navigationRouteDisplayInfo.isWalkMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeEndIndex, navigationRouteDisplayInfo.routeEndIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With walk mode on and index 5 the hash is 1*31+5 = 36; with walk mode off and no index
        // it is 0.
        int iHashCode = (this.isWalkMode ? 1 : 0) * 31;
        Integer num = this.routeEndIndex;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "NavigationRouteDisplayInfo(isWalkMode=" + this.isWalkMode + ", routeEndIndex=" + this.routeEndIndex + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isWalkMode ? 1 : 0);
        Integer num = this.routeEndIndex;
        // Layout is walk flag, presence flag, then value: (true, null) writes 1,0 and (false, 3)
        // writes 0,1,3.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
    }

    /**
     * {@link android.os.Parcelable.Creator} の実装クラス。
     */
    public static final class NavigationRouteDisplayInfoCreator implements Parcelable.Creator<NavigationRouteDisplayInfo> {
        @Override
        public NavigationRouteDisplayInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the walk flag is read first, then the
            // presence flag, then the value only when that flag is nonzero, matching
            // writeToParcel.
            return new NavigationRouteDisplayInfo(parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public NavigationRouteDisplayInfo[] newArray(int i) {
            return new NavigationRouteDisplayInfo[i];
        }
    }
}

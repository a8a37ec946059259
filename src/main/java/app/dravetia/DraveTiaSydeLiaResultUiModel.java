/*
 * Describes a list of stop stations and the positions of the departure and arrival stops within
 * it. UpdateStopStationsAction reads it to mark each row. The last index is computed once at
 * construction, so each row can test whether it is the final one without reading the size again.
 */
package app.dravetia;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DraveTiaSydeLiaResultUiModel {

    public static final Companion Companion = new Companion();
    public final List<StopLocationResult.Station> stationList;
    public final int departurePosition;
    public final int arrivalPosition;
    /**
     * Index of the final station, taken from stationList at construction. For an empty list it is
     * -1, so no row index ever matches it.
     */
    public final int lastIndex;

    public DraveTiaSydeLiaResultUiModel(List<StopLocationResult.Station> stationList, int departurePosition, int arrivalPosition) {
        this.stationList = stationList;
        this.departurePosition = departurePosition;
        this.arrivalPosition = arrivalPosition;
        this.lastIndex = CollectionsKt.getLastIndex(stationList);
    }

    @Override
    public final int hashCode() {
        // Hashes stationList, departurePosition and arrivalPosition in that order. lastIndex is
        // left out because it is derived from stationList, which keeps the hash consistent with
        // equals.
        return Integer.hashCode(this.arrivalPosition) + ((this.stationList.hashCode() * 31 + Integer.hashCode(this.departurePosition)) * 31);
    }

    @Override
    public final String toString() {
        List<StopLocationResult.Station> list = this.stationList;
        int departurePosition = this.departurePosition;
        int arrivalPosition = this.arrivalPosition;
        StringBuilder sb = new StringBuilder();
        sb.append("DraveTiaSydeLiaResultUiModel(stationList=");
        sb.append(list);
        sb.append(", departurePosition=");
        sb.append(departurePosition);
        sb.append(", arrivalPosition=");
        return sb.append(arrivalPosition).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraveTiaSydeLiaResultUiModel)) {
            return false;
        }
        DraveTiaSydeLiaResultUiModel draveTiaResultUiModel = (DraveTiaSydeLiaResultUiModel) obj;
        // lastIndex needs no comparison, because equal station lists give equal last indexes.
        if (Intrinsics.areEqual(this.stationList, draveTiaResultUiModel.stationList) && this.departurePosition == draveTiaResultUiModel.departurePosition) {
            return this.arrivalPosition == draveTiaResultUiModel.arrivalPosition;
        }
        return false;
    }

    public static final class Companion {
    }
}

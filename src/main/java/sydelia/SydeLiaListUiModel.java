/*
 * Snapshot of a stop list: the ordered stop results, the departure index, an optional arrival
 * index, a congestion flag, the move type and an optional reservation corporation. The constructor
 * derives lastPosition and stationTime from the list. equals, hashCode and toString cover only the
 * six constructor arguments, which already determine the two derived fields.
 */
package sydelia;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportationCorporation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.threeten.bp.ZonedDateTime;

import kotlin.collections.CollectionsKt;

public final class SydeLiaListUiModel {
    public static final Companion Companion = new Companion();
    public final Integer arrivalPosition;
    /**
     * Index into stopLocationResults of the departure. The element there must be a Station.
     */
    public final int departurePosition;
    public final boolean isTrainCarCongestionChecked;
    /**
     * Last valid index, size - 1; a list of 5 results gives 4.
     */
    public final int lastPosition;
    public final MoveType moveType;
    public final TransportationCorporation reserveCorporation;
    /**
     * Departure time of the station at departurePosition. ConfirmDialogClickListener uses it as
     * the section time.
     */
    public final ZonedDateTime stationTime;
    public final List<StopLocationResult> stopLocationResults;

    public static final class Companion {
    }

    public SydeLiaListUiModel(List<? extends StopLocationResult> stopLocationResultList, int i, Integer num, boolean z, MoveType moveType, TransportationCorporation transportationCorporation) {
        Intrinsics.checkNotNullParameter(stopLocationResultList, "stopLocationResultList");
        this.stopLocationResults = (List<StopLocationResult>) stopLocationResultList;
        this.departurePosition = i;
        this.arrivalPosition = num;
        this.isTrainCarCongestionChecked = z;
        this.moveType = moveType;
        this.reserveCorporation = transportationCorporation;
        this.lastPosition = CollectionsKt.getLastIndex(stopLocationResultList);
        // get throws IndexOutOfBoundsException when departurePosition lies outside the list,
        // including an empty list, before the type check runs.
        Object obj = stopLocationResultList.get(i);
        StopLocationResult.Station station = (StopLocationResult.Station) (!(obj instanceof StopLocationResult.Station) ? null : obj);
        // A non-Station at the departure index, or null, fails with an IllegalArgumentException
        // naming the actual class, or "null".
        if (station == null) {
            String className = "null";
            if (obj != null) {
                String qualifiedName = Reflection.getOrCreateKotlinClass(obj.getClass()).getQualifiedName();
                if (qualifiedName != null) {
                    className = qualifiedName;
                }
            }
            String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(StopLocationResult.Station.class);
            throw new IllegalArgumentException(message.toString());
        }
        this.stationTime = station.departureTime;
    }

    public final int hashCode() {
        // Folds as hash * 31 + field in argument order. The flag counts as 1 or 0, and a null
        // arrival position, move type or corporation counts as 0.
        int p = (this.stopLocationResults.hashCode() * 31 + this.departurePosition) * 31;
        Integer num = this.arrivalPosition;
        int m = ((p + (num == null ? 0 : num.hashCode())) * 31 + (this.isTrainCarCongestionChecked ? 1 : 0)) * 31;
        MoveType moveType = this.moveType;
        int hashCode = (m + (moveType == null ? 0 : moveType.hashCode())) * 31;
        TransportationCorporation transportationCorporation = this.reserveCorporation;
        return hashCode + (transportationCorporation != null ? transportationCorporation.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydeLiaListUiModel)) {
            return false;
        }
        SydeLiaListUiModel sydeLiaListUiModel = (SydeLiaListUiModel) obj;
        // moveType is compared with != because enum constants are singletons. The other object
        // fields use the null-safe areEqual.
        if (!Intrinsics.areEqual(this.stopLocationResults, sydeLiaListUiModel.stopLocationResults) || this.departurePosition != sydeLiaListUiModel.departurePosition || !Intrinsics.areEqual(this.arrivalPosition, sydeLiaListUiModel.arrivalPosition) || this.isTrainCarCongestionChecked != sydeLiaListUiModel.isTrainCarCongestionChecked || this.moveType != sydeLiaListUiModel.moveType || !Intrinsics.areEqual(this.reserveCorporation, sydeLiaListUiModel.reserveCorporation)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        // The label uses the constructor parameter name stopLocationResultList rather than the
        // field name.
        StringBuilder sb = new StringBuilder("SydeLiaListUiModel(stopLocationResultList=");
        sb.append(this.stopLocationResults);
        sb.append(", departurePosition=");
        sb.append(this.departurePosition);
        sb.append(", arrivalPosition=");
        sb.append(this.arrivalPosition);
        sb.append(", isTrainCarCongestionChecked=");
        sb.append(this.isTrainCarCongestionChecked);
        sb.append(", moveType=");
        sb.append(this.moveType);
        sb.append(", reserveCorporation=");
        sb.append(this.reserveCorporation);
        sb.append(')');
        return sb.toString();
    }
}

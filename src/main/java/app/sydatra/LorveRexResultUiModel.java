package app.sydatra;

import app.sydatra.util.VisitingStatus;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;


import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * One load result: visitings grouped by division, plus the update time and location that every row
 * is judged against.
 */
public final class LorveRexResultUiModel {
    public static final Companion Companion = new Companion();

    public final Map<SydaTraVisitingDivision, List<VisitingStatus>> fixedVisitingMap;

    public final LocalDateTime dataUpdatedTime;

    public final NTGeoLocation currentLocation;

    public LorveRexResultUiModel(Map<SydaTraVisitingDivision, ? extends List<? extends VisitingStatus>> map, LocalDateTime localDateTime, NTGeoLocation nTGeoLocation) {
        // Keeps the map reference as given. No copy is made.
        this.fixedVisitingMap = (Map<SydaTraVisitingDivision, List<VisitingStatus>>) (Map) map;
        this.dataUpdatedTime = localDateTime;
        this.currentLocation = nTGeoLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorveRexResultUiModel)) {
            return false;
        }
        LorveRexResultUiModel lorveRexResultUiModel = (LorveRexResultUiModel) obj;
        // Equal only when all three fields are equal, and the map compares by content.
        return Intrinsics.areEqual((Object) this.fixedVisitingMap, (Object) lorveRexResultUiModel.fixedVisitingMap) && Intrinsics.areEqual((Object) this.dataUpdatedTime, (Object) lorveRexResultUiModel.dataUpdatedTime) && Intrinsics.areEqual((Object) this.currentLocation, (Object) lorveRexResultUiModel.currentLocation);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares. All three must be non-null here, and
        // the constructor does not check.
        return this.currentLocation.hashCode() + ((this.fixedVisitingMap.hashCode() * 31 + this.dataUpdatedTime.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SydaTraLorveRexResultUiModel(fixedVisitingMap=" + this.fixedVisitingMap + ", dataUpdatedTime=" + this.dataUpdatedTime + ", currentLocation=" + this.currentLocation + ")";
    }

    public static final class Companion {}
}

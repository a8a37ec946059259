/*
 * Immutable road history row with value equality. roadName, roadType and registerTime are required
 * and checked in the constructor, while prefectureNames, areaCode and roadId may be null. equals,
 * hashCode and toString cover the same six fields, so entities from separate loads compare equal
 * when every field matches.
 */
package app.history;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class NordeRixEntity {
    public final String areaCode;
    public final LocalDateTime registerTime;
    public final String roadId;
    public final String roadName;
    public final RoadType roadType;
    /**
     * Kept by reference as passed in, so a list changed by its owner later changes this entity
     * too.
     */
    public final List<String> prefectureNames;

    /**
     * Throws when roadName, roadType or registerTime is null; the other three fields accept null.
     */
    public NordeRixEntity(String roadName, RoadType roadType, List<String> prefectureNames,
                             String areaCode, String roadId, LocalDateTime registerTime) {
        Intrinsics.checkNotNullParameter(roadName, "roadName");
        Intrinsics.checkNotNullParameter(roadType, "roadType");
        Intrinsics.checkNotNullParameter(registerTime, "registerTime");
        this.roadName = roadName;
        this.roadType = roadType;
        this.prefectureNames = prefectureNames;
        this.areaCode = areaCode;
        this.roadId = roadId;
        this.registerTime = registerTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NordeRixEntity)) return false;

        NordeRixEntity obj = (NordeRixEntity) other;

        if (!Intrinsics.areEqual(this.roadName, obj.roadName)) return false;
        // Enum constants are singletons, so an identity comparison is enough.
        if (this.roadType != obj.roadType) return false;
        if (!Intrinsics.areEqual(this.prefectureNames, obj.prefectureNames)) return false;
        if (!Intrinsics.areEqual(this.areaCode, obj.areaCode)) return false;
        if (!Intrinsics.areEqual(this.roadId, obj.roadId)) return false;
        if (!Intrinsics.areEqual(this.registerTime, obj.registerTime)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from roadName and, for each next field, multiplies by 31 and adds its hash, with
        // 0 for a null optional field; roadName, roadType and registerTime are dereferenced
        // directly because the constructor rejects null for them.
        int result = this.roadName.hashCode();
        result = result * 31 + this.roadType.hashCode();
        result = result * 31 + (this.prefectureNames == null ? 0 : this.prefectureNames.hashCode());
        result = result * 31 + (this.areaCode == null ? 0 : this.areaCode.hashCode());
        result = result * 31 + (this.roadId == null ? 0 : this.roadId.hashCode());
        result = result * 31 + this.registerTime.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String name = this.roadName;
        RoadType type = this.roadType;
        List<String> pNames = this.prefectureNames;
        String aCode = this.areaCode;
        String rId = this.roadId;
        LocalDateTime rTime = this.registerTime;

        // Prints all six fields in constructor order; a null field prints as null.
        return "NordeRixEntity(roadName=" + name + ", roadType=" + type + ", prefectureNames=" + pNames + ", areaCode=" + aCode + ", roadId=" + rId + ", registerTime=" + rTime + ")";
    }
}

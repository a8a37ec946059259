/*
 * Immutable bundle of a serial version string with lists of area configs, shape colours and draw
 * shapes. Equality, hashing and toString use all four fields; serialVersion and shapeColorList
 * must be non-null, while configList and drawShapeList may be null.
 */
package app.traffic.config;

import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShape;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapShapeColor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrafficMapData {

    public final String serialVersion;

    public final List<TrafficMapAreaConfig> configList;

    public final List<TrafficMapShapeColor> shapeColorList;

    public final List<TrafficMapDrawShape> drawShapeList;

    /**
     * The lists are stored by reference, so changes made to them afterwards alter this object's
     * hash and equality.
     */
    public TrafficMapData(String serialVersion, List<TrafficMapAreaConfig> configList, List<TrafficMapShapeColor> shapeColorList, List<TrafficMapDrawShape> drawShapeList) {
        Intrinsics.checkNotNullParameter(serialVersion, "serialVersion");
        Intrinsics.checkNotNullParameter(shapeColorList, "shapeColorList");
        this.serialVersion = serialVersion;
        this.configList = configList;
        this.shapeColorList = shapeColorList;
        this.drawShapeList = drawShapeList;
    }

    @Override
    public final int hashCode() {
        // Example with null configList and drawShapeList: a serial hash s and colour-list hash c
        // give ((s * 31 + 0) * 31 + c) * 31 + 0.
        int result = this.serialVersion.hashCode();
        result = result * 31 + (this.configList == null ? 0 : this.configList.hashCode());
        result = result * 31 + this.shapeColorList.hashCode();
        result = result * 31 + (this.drawShapeList == null ? 0 : this.drawShapeList.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrafficMapData)) {
            return false;
        } else {
            TrafficMapData that = (TrafficMapData) other;
            // areEqual is null-safe, so two instances whose configList or drawShapeList are both
            // null compare equal on those fields.
            if (!Intrinsics.areEqual(this.serialVersion, that.serialVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.configList, that.configList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shapeColorList, that.shapeColorList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.drawShapeList, that.drawShapeList);
            }
        }
    }

    @Override
    public final String toString() {
        // Nested lists print through their own toString, which can make this string long.
        return "TrafficMapData(serialVersion=" + this.serialVersion + ", configList=" + this.configList + ", shapeColorList=" + this.shapeColorList + ", drawShapeList=" + this.drawShapeList + ')';
    }
}

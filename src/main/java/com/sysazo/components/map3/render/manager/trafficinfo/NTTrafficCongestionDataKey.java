/*
 * Reduces a congestion record to the pair of detail road class and congestion level, so records
 * sharing that pair map to one key whatever their names, length or travel time.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import app.map.constant.RoadClass;
import app.map.constant.TrafficCongestionLevel;

/**
 * 渋滞属性のキーを示すクラス.
 *
 * @param detailRoadType 詳細道路種別
 * @param jamType        渋滞レベル
 */
public final class NTTrafficCongestionDataKey {
    private final RoadClass detailRoadType;
    private final TrafficCongestionLevel jamType;

    @Override
    public boolean equals(final Object other) {
        if (other == null) return false;
        if (!(other instanceof NTTrafficCongestionDataKey)) return false;
        // The cast selects the private overload below; without it this call would recurse into
        // itself.
        return this.equals((NTTrafficCongestionDataKey) other);
    }

    public NTTrafficCongestionDataKey(final RoadClass detailRoadType, final TrafficCongestionLevel jamType) {
        this.detailRoadType = detailRoadType;
        this.jamType = jamType;
    }

    public NTTrafficCongestionDataKey(final NTTrafficCongestionData trafficData) {
        this(trafficData.getDetailRoadType(), trafficData.getJamType());
    }

    private boolean equals(final NTTrafficCongestionDataKey other) {
        return this.detailRoadType == other.detailRoadType && this.jamType == other.jamType;
    }

    @Override
    public int hashCode() {
        // Scales the road-class hash by 10 before the XOR with the level hash; with hashes 3 and
        // 5, 30 ^ 5 gives 27.
        int result = detailRoadType.hashCode() * 10;
        result ^= jamType.hashCode();
        return result;
    }
}

/*
 * Groups parsed snow-cover observations by depth level. Every depth first gets an empty list, so
 * get for any depth returns a list even when the observation list is missing, in which case
 * observedTime also stays null. Each observation goes to the first level in values() order whose
 * coverageCm is at most its cover. Points that land on COVER_NONE are discarded, and Tokyo-datum
 * locations are converted before they are stored.
 */
package map.snowcover;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.options.access.loader.common.value.snowcover.parse.NTSnowCoverParseData;

import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;

import app.map.constant.SnowCoverDepth;

public final class SnowCoverMap extends EnumMap<SnowCoverDepth, List<SnowCoverMap.TimedLocation>> {
    public String observedTime;

    public SnowCoverMap(NTSnowCoverParseData data, NTDatum datum) {
        super(SnowCoverDepth.class);
        for (SnowCoverDepth depth : SnowCoverDepth.values()) {
            put(depth, new LinkedList<>());
        }
        if (data.getObservationList() == null) {
            return;
        }
        observedTime = data.getObservedTime();
        for (NTSnowCoverParseData.Observation observation : data.getObservationList()) {
            int cover = observation.getCover();
            // First depth level whose threshold the observed cover reaches.
            SnowCoverDepth depth = SnowCoverDepth.COVER_NONE;
            for (SnowCoverDepth level : SnowCoverDepth.values()) {
                if (level.coverageCm <= cover) {
                    depth = level;
                    break;
                }
            }
            // An observation that matches no level also stays at COVER_NONE and is dropped.
            if (depth != SnowCoverDepth.COVER_NONE) {
                NTGeoLocation location = observation.getLocation();
                if (datum == NTDatum.TOKYO) {
                    location = NTLocationUtil.changedLocationTokyo(location);
                }
                get(depth).add(new TimedLocation(location));
            }
        }
    }

    public final class TimedLocation extends NTGeoLocation {
        /**
         * Zero means the point is not currently shown; SnowCoverLayer stamps the time when the
         * point becomes visible.
         */
        public long startTime = 0L;

        public TimedLocation(NTGeoLocation location) {
            super(location);
        }
    }
}

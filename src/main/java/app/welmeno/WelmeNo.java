/*
 * Maps each road-type preference to its raw key and the RoadType2 used for search. A lookup turns
 * a stored key back into an entry.
 */
package app.welmeno;

import com.sysazo.components.routesearch.search.RoadType2;

import kotlin.jvm.internal.Intrinsics;

public enum WelmeNo {
    RECOMMEND("recommend", RoadType2.DEFAULT),
    TOTAL_DISTANCE("total_distance", RoadType2.DISTANCE),
    LOW_PITCHED("low_pitched", RoadType2.FLAT),
    HIGH_PITCHED("high_pitched", RoadType2.SLOPE),
    MAIN_STREET("main_street", RoadType2.AVENUE),
    BACK_STREET("back_street", RoadType2.ALLEY),
    /**
     * Shares RoadType2.DEFAULT with RECOMMEND, so searchPriority alone cannot tell the two apart,
     * but raw can.
     */
    CYCLING_ROAD("cycling_road", RoadType2.DEFAULT);

    public static final WelmeNoLookup Companion = new WelmeNoLookup();
    public final String raw;
    public final RoadType2 searchPriority;

    WelmeNo(String raw, RoadType2 searchPriority) {
        this.raw = raw;
        this.searchPriority = searchPriority;
    }

    public static final class WelmeNoLookup {
        /**
         * Scans values() in declaration order and returns the first entry whose raw equals the
         * argument exactly. Null or unknown keys give RECOMMEND.
         */
        public final WelmeNo fromRaw(String raw) {
            WelmeNo preference = null;
            for (WelmeNo entry : WelmeNo.values()) {
                if (Intrinsics.areEqual(entry.raw, raw)) {
                    preference = entry;
                    break;
                }
            }
            return preference == null ? WelmeNo.RECOMMEND : preference;
        }
    }
}

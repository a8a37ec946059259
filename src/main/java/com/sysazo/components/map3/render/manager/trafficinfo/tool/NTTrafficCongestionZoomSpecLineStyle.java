/*
 * Holds per-zoom lookup tables for drawing traffic congestion lines, keyed by integer zoom levels
 * 8 through 24. Two size tables, a default and a fit variant, give inner and outer stroke widths
 * and side offsets for ordinary and express roads, plus a dash length and dash interval. A third
 * table gives which road classes are drawn at each zoom and two display flags. Each table's static
 * lookup scans its constants for a matching zoom level and falls back to a NONE constant with zero
 * sizes or an empty class list, so callers get a value rather than null for any zoom outside the
 * range.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.map.constant.RoadClass;

public class NTTrafficCongestionZoomSpecLineStyle {

    /**
     * Default-mode sizes. The numeric columns of each constant follow the constructor's parameter
     * order, not the field order below. For ZOOM12 that reads ordinary inner 2.0 and outer 4.0,
     * express inner 4.0 and outer 6.0, ordinary offset 2.0, express offset 4.5, dash 8.0 and
     * interval 2.0.
     */
    public enum NTTrafficCongestionLineDefaultSize {
        /**
         * NONE is the fallback for unmatched zooms, and every size in it is zero. Zooms 8 to 11
         * below also have zero ordinary widths and ordinary offset, so only the express sizes are
         * nonzero there.
         */
        NONE(-1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f),
        ZOOM8(8, 0.0f, 0.0f, 3.0f, 5.0f, 0.0f, 0.0f, 8.0f, 2.0f),
        ZOOM9(9, 0.0f, 0.0f, 3.0f, 5.0f, 0.0f, 2.5f, 8.0f, 2.0f),
        ZOOM10(10, 0.0f, 0.0f, 3.5f, 5.0f, 0.0f, 3.5f, 8.0f, 2.0f),
        ZOOM11(11, 0.0f, 0.0f, 3.5f, 5.0f, 0.0f, 4.0f, 8.0f, 2.0f),
        ZOOM12(12, 2.0f, 4.0f, 4.0f, 6.0f, 2.0f, 4.5f, 8.0f, 2.0f),
        ZOOM13(13, 2.5f, 4.0f, 4.0f, 6.0f, 2.0f, 5.0f, 8.0f, 2.0f),
        ZOOM14(14, 2.5f, 3.8f, 4.0f, 6.0f, 3.0f, 6.0f, 8.0f, 2.0f),
        ZOOM15(15, 2.8f, 4.8f, 5.0f, 7.0f, 4.5f, 6.5f, 10.0f, 2.0f),
        ZOOM16(16, 3.2f, 5.5f, 5.5f, 7.0f, 4.5f, 6.5f, 12.0f, 2.0f),
        ZOOM17(17, 4.0f, 5.5f, 5.5f, 7.0f, 6.0f, 6.5f, 12.0f, 2.0f),
        /**
         * From zoom 18 upward the ordinary offset keeps climbing (9, 20, 40, 70, 110, 150, 200),
         * while the express offset stays at 6.5 from zoom 15 onward, so the two offset columns do
         * not scale together.
         */
        ZOOM18(18, 4.0f, 5.5f, 6.0f, 7.5f, 9.0f, 6.5f, 18.0f, 2.0f),
        ZOOM19(19, 4.0f, 5.5f, 6.0f, 7.5f, 20.0f, 6.5f, 18.0f, 2.0f),
        ZOOM20(20, 4.0f, 5.5f, 6.0f, 7.5f, 40.0f, 6.5f, 18.0f, 2.0f),
        ZOOM21(21, 4.0f, 5.5f, 6.0f, 7.5f, 70.0f, 6.5f, 18.0f, 2.0f),
        ZOOM22(22, 4.0f, 5.5f, 6.5f, 8.0f, 110.0f, 6.5f, 22.0f, 2.0f),
        ZOOM23(23, 4.0f, 5.5f, 6.5f, 8.0f, 150.0f, 6.5f, 22.0f, 2.0f),
        ZOOM24(24, 4.0f, 5.5f, 6.5f, 8.0f, 200.0f, 6.5f, 22.0f, 2.0f);

        public final float dashInterval;
        public final float dashLength;
        public final float expressInWidth;
        public final float expressOffset;
        public final float expressOutWidth;
        public final float ordinaryInWidth;
        public final float ordinaryOffset;
        public final float ordinaryOutWidth;
        /**
         * This is the key matched by the lookup. Each level from 8 to 24 appears once, so the
         * first match is the only one.
         */
        public final int zoomLevel;

        NTTrafficCongestionLineDefaultSize(int zoomLevel, float ordinaryInWidth, float ordinaryOutWidth, float expressInWidth, float expressOutWidth, float ordinaryOffset, float expressOffset, float dashLength, float dashInterval) {
            this.zoomLevel = zoomLevel;
            this.ordinaryInWidth = ordinaryInWidth;
            this.ordinaryOutWidth = ordinaryOutWidth;
            this.expressInWidth = expressInWidth;
            this.expressOutWidth = expressOutWidth;
            this.ordinaryOffset = ordinaryOffset;
            this.expressOffset = expressOffset;
            this.dashLength = dashLength;
            this.dashInterval = dashInterval;
        }

        /**
         * Scans the constants in declaration order and returns the one whose zoomLevel equals n.
         * NONE is declared first with level -1, so findSizeSpec(-1) returns NONE by a match, and
         * any other unlisted value such as 7 or 25 returns NONE after the loop.
         */
        public static NTTrafficCongestionLineDefaultSize findSizeSpec(int n) {
            int length = values().length;
            for (int i = 0; i < length; ++i) {
                NTTrafficCongestionLineDefaultSize ntTrafficCongestionLineDefaultSize = values()[i];
                if (n == ntTrafficCongestionLineDefaultSize.zoomLevel) {
                    return ntTrafficCongestionLineDefaultSize;
                }
            }
            return NONE;
        }
    }

    /**
     * Per-zoom display parameters: which road classes get congestion lines, plus two flags.
     * Classes are added as zoom rises. Zooms 8 to 11 show express only, national and major local
     * roads join at 12, prefecture roads at 13, and minor roads at 14 and above. isShowFine turns
     * on from zoom 10 and isArrow from zoom 14.
     */
    public enum NTTrafficCongestionLineDispParam {
        NONE(-1, Collections.<RoadClass> emptyList(), false, false),
        ZOOM8(8, Arrays.asList(RoadClass.EXPRESS), false, false),
        ZOOM9(9, Arrays.asList(RoadClass.EXPRESS), false, false),
        ZOOM10(10, Arrays.asList(RoadClass.EXPRESS), false, true),
        ZOOM11(11, Arrays.asList(RoadClass.EXPRESS), false, true),
        ZOOM12(12, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL), false, true),
        ZOOM13(13, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE), false, true),
        ZOOM14(14, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM15(15, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM16(16, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM17(17, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM18(18, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM19(19, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM20(20, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM21(21, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM22(22, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM23(23, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true),
        ZOOM24(24, Arrays.asList(RoadClass.EXPRESS, RoadClass.NATIONAL, RoadClass.MAJOR_LOCAL, RoadClass.PREFECTURE, RoadClass.MINOR), true, true);

        /**
         * The lists come from Arrays.asList, which is fixed size, or Collections.emptyList, which
         * is immutable, so a caller that adds or removes elements gets
         * UnsupportedOperationException. The field itself is not final.
         */
        public List<RoadClass> detailRoadTypeList;
        public final boolean isArrow;
        public final boolean isShowFine;
        public final int zoomLevel;

        /**
         * Arguments are the zoom level and road classes, then isArrow before isShowFine. So
         * ZOOM10's (false, true) means no arrow but show fine.
         */
        NTTrafficCongestionLineDispParam(int zoomLevel, List<RoadClass> detailRoadTypeList, boolean isArrow, boolean isShowFine) {
            this.detailRoadTypeList = detailRoadTypeList;
            this.zoomLevel = zoomLevel;
            this.isArrow = isArrow;
            this.isShowFine = isShowFine;
        }

        /**
         * Uses the same scan-and-fallback as the size lookups. An unmatched zoom yields NONE,
         * whose empty class list and false flags select nothing.
         */
        public static NTTrafficCongestionLineDispParam findParamSpec(int n) {
            int length = values().length;
            for (int i = 0; i < length; ++i) {
                NTTrafficCongestionLineDispParam ntTrafficCongestionLineDispParam = values()[i];
                if (n == ntTrafficCongestionLineDispParam.zoomLevel) {
                    return ntTrafficCongestionLineDispParam;
                }
            }
            return NONE;
        }
    }

    /**
     * Fit-mode sizes, with the same column order and zoom range as the default table. Widths match
     * the default table at zooms 8 to 14 and 19 to 24, and offsets match it from zoom 18 up. At
     * zoom 15, for example, the ordinary and express offsets here are 1.6 and 1.5, against 4.5 and
     * 6.5 in the default table.
     */
    public enum NTTrafficCongestionLineFitSize {
        NONE(-1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f),
        ZOOM8(8, 0.0f, 0.0f, 3.0f, 5.0f, 0.0f, 0.0f, 8.0f, 2.0f),
        ZOOM9(9, 0.0f, 0.0f, 3.0f, 5.0f, 0.0f, 1.5f, 8.0f, 2.0f),
        ZOOM10(10, 0.0f, 0.0f, 3.5f, 5.0f, 0.0f, 2.2f, 8.0f, 2.0f),
        ZOOM11(11, 0.0f, 0.0f, 3.5f, 5.0f, 0.0f, 2.0f, 8.0f, 2.0f),
        ZOOM12(12, 2.0f, 4.0f, 4.0f, 6.0f, 1.4f, 2.3f, 8.0f, 2.0f),
        ZOOM13(13, 2.5f, 4.0f, 4.0f, 6.0f, 1.4f, 2.3f, 8.0f, 2.0f),
        ZOOM14(14, 2.5f, 3.8f, 4.0f, 6.0f, 1.6f, 2.0f, 8.0f, 2.0f),
        /**
         * The express offset here does not rise steadily. It falls from 2.3 at zoom 13 to 2.0 at
         * 14 and 1.5 at 15, then jumps to 4.0 at 16.
         */
        ZOOM15(15, 2.5f, 4.5f, 4.5f, 7.0f, 1.6f, 1.5f, 10.0f, 2.0f),
        ZOOM16(16, 2.8f, 5.5f, 5.5f, 7.0f, 2.6f, 4.0f, 12.0f, 2.0f),
        ZOOM17(17, 3.2f, 5.5f, 5.5f, 7.0f, 6.0f, 4.5f, 12.0f, 2.0f),
        ZOOM18(18, 4.0f, 5.5f, 5.5f, 7.0f, 9.0f, 6.5f, 18.0f, 2.0f),
        ZOOM19(19, 4.0f, 5.5f, 6.0f, 7.5f, 20.0f, 6.5f, 18.0f, 2.0f),
        ZOOM20(20, 4.0f, 5.5f, 6.0f, 7.5f, 40.0f, 6.5f, 18.0f, 2.0f),
        ZOOM21(21, 4.0f, 5.5f, 6.0f, 7.5f, 70.0f, 6.5f, 18.0f, 2.0f),
        ZOOM22(22, 4.0f, 5.5f, 6.5f, 8.0f, 110.0f, 6.5f, 22.0f, 2.0f),
        ZOOM23(23, 4.0f, 5.5f, 6.5f, 8.0f, 150.0f, 6.5f, 22.0f, 2.0f),
        ZOOM24(24, 4.0f, 5.5f, 6.5f, 8.0f, 200.0f, 6.5f, 22.0f, 2.0f);

        public final float dashInterval;
        public final float dashLength;
        public final float expressInWidth;
        public final float expressOffset;
        public final float expressOutWidth;
        public final float ordinaryInWidth;
        public final float ordinaryOffset;
        public final float ordinaryOutWidth;
        public final int zoomLevel;

        NTTrafficCongestionLineFitSize(int zoomLevel, float ordinaryInWidth, float ordinaryOutWidth, float expressInWidth, float expressOutWidth, float ordinaryOffset, float expressOffset, float dashLength, float dashInterval) {
            this.zoomLevel = zoomLevel;
            this.ordinaryInWidth = ordinaryInWidth;
            this.ordinaryOutWidth = ordinaryOutWidth;
            this.expressInWidth = expressInWidth;
            this.expressOutWidth = expressOutWidth;
            this.ordinaryOffset = ordinaryOffset;
            this.expressOffset = expressOffset;
            this.dashLength = dashLength;
            this.dashInterval = dashInterval;
        }

        /**
         * Same lookup as the default table. An unmatched zoom gives NONE, whose sizes are all
         * zero.
         */
        public static NTTrafficCongestionLineFitSize findSizeSpec(int n) {
            int length = values().length;
            for (int i = 0; i < length; ++i) {
                NTTrafficCongestionLineFitSize ntTrafficCongestionLineFitSize = values()[i];
                if (n == ntTrafficCongestionLineFitSize.zoomLevel) {
                    return ntTrafficCongestionLineFitSize;
                }
            }
            return NONE;
        }
    }
}

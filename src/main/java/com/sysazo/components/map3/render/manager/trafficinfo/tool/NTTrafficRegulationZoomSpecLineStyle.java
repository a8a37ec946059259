/*
 * Mirrors the two congestion size enums as regulation size enums, one per map mode, with one
 * constant for each congestion row of the same name. Each constant copies seven values from its
 * congestion counterpart when the enum is initialized. Each enum has a static findSizeSpec that
 * maps a zoom level to a constant by linear search. Neither enum has fields for offset variation
 * or dash intervals.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

/**
 * Per-zoom line sizes for traffic regulation lines, keyed by map zoom levels 8 to 24, for the
 * default and the fit map modes. Regulation lines are drawn along the same roads as the congestion
 * lines, so each row takes the widths and offsets of the congestion table's row for that zoom
 * (NTTrafficCongestionZoomSpecLineStyle). Each table has a NONE row that lookups return for any
 * other zoom. Sizes are raw table values and are not scaled here.
 */
public class NTTrafficRegulationZoomSpecLineStyle {

    /**
     * Sizes for the default map mode. Constant order matters to findSizeSpec, which returns the
     * first constant whose zoomLevel matches, so NONE, declared first, would win any tie.
     */
    public enum NTTrafficRegulationLineDefaultSize {
        /**
         * Returned for unknown zooms so callers get all-zero sizes rather than null.
         */
        NONE(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.NONE),
        /**
         * Each row takes its congestion twin by name, so ZOOM8 here reads the congestion default
         * table's ZOOM8, and editing a congestion row changes the matching regulation row too.
         */
        ZOOM8(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM8),
        ZOOM9(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM9),
        ZOOM10(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM10),
        ZOOM11(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM11),
        ZOOM12(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM12),
        ZOOM13(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM13),
        ZOOM14(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM14),
        ZOOM15(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM15),
        ZOOM16(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM16),
        ZOOM17(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM17),
        ZOOM18(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM18),
        ZOOM19(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM19),
        ZOOM20(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM20),
        ZOOM21(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM21),
        ZOOM22(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM22),
        ZOOM23(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM23),
        ZOOM24(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.ZOOM24);

        /**
         * Copied from the congestion row rather than taken from the constant name, so findSizeSpec
         * matches on this value alone.
         */
        public final int zoomLevel;
        /**
         * The in widths are the line itself and the out widths its outline, one pair for ordinary
         * roads and one for expressways.
         */
        public final float ordinaryInWidth;
        public final float ordinaryOutWidth;
        public final float expressInWidth;
        public final float expressOutWidth;
        /**
         * One offset per road class, copied as it is; no change of offset toward the next zoom is
         * kept here.
         */
        public final float ordinaryOffset;
        public final float expressOffset;

        /**
         * Runs once per constant when this enum is initialized, which first initializes the
         * congestion enum; the seven primitives are copied, so each constant holds its own values
         * and no reference to the congestion row.
         */
        NTTrafficRegulationLineDefaultSize(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize size) {
            this.zoomLevel = size.zoomLevel;
            this.ordinaryInWidth = size.ordinaryInWidth;
            this.ordinaryOutWidth = size.ordinaryOutWidth;
            this.expressInWidth = size.expressInWidth;
            this.expressOutWidth = size.expressOutWidth;
            this.ordinaryOffset = size.ordinaryOffset;
            this.expressOffset = size.expressOffset;
        }

        /**
         * Never returns null; any zoom outside 8 to 24 yields NONE.
         */
        public static NTTrafficRegulationLineDefaultSize findSizeSpec(int n) {
            // values() returns a new copy of all 18 constants on each call, walked in declaration
            // order, so one lookup makes at most 18 comparisons.
            for (NTTrafficRegulationLineDefaultSize size : values()) {
                // Compares against the copied zoomLevel; for example n = 12 returns the first row
                // whose zoomLevel is 12.
                if (n == size.zoomLevel) {
                    return size;
                }
            }
            // Reached only when no constant's zoomLevel equals n.
            return NONE;
        }
    }

    /**
     * Same layout and lookup as the default enum, but each row copies the congestion fit table, so
     * its values follow the fit table rather than the default one.
     */
    public enum NTTrafficRegulationLineFitSize {
        /**
         * Fallback for findSizeSpec; placed first, so it also wins if its copied zoomLevel equals
         * the searched zoom.
         */
        NONE(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.NONE),
        ZOOM8(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM8),
        ZOOM9(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM9),
        ZOOM10(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM10),
        ZOOM11(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM11),
        ZOOM12(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM12),
        ZOOM13(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM13),
        ZOOM14(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM14),
        ZOOM15(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM15),
        ZOOM16(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM16),
        ZOOM17(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM17),
        ZOOM18(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM18),
        ZOOM19(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM19),
        ZOOM20(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM20),
        ZOOM21(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM21),
        ZOOM22(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM22),
        ZOOM23(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM23),
        ZOOM24(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.ZOOM24);

        public final int zoomLevel;
        public final float ordinaryInWidth;
        public final float ordinaryOutWidth;
        public final float expressInWidth;
        public final float expressOutWidth;
        public final float ordinaryOffset;
        public final float expressOffset;

        NTTrafficRegulationLineFitSize(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize size) {
            this.zoomLevel = size.zoomLevel;
            this.ordinaryInWidth = size.ordinaryInWidth;
            this.ordinaryOutWidth = size.ordinaryOutWidth;
            this.expressInWidth = size.expressInWidth;
            this.expressOutWidth = size.expressOutWidth;
            this.ordinaryOffset = size.ordinaryOffset;
            this.expressOffset = size.expressOffset;
        }

        /**
         * Never returns null; any zoom outside 8 to 24 yields NONE.
         */
        public static NTTrafficRegulationLineFitSize findSizeSpec(int n) {
            // Same linear search as the default enum's findSizeSpec, over the 18 fit constants.
            for (NTTrafficRegulationLineFitSize size : values()) {
                if (n == size.zoomLevel) {
                    return size;
                }
            }
            return NONE;
        }
    }
}

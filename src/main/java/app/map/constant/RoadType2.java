/*
 * Classifies roads as ordinary or express.
 */
package app.map.constant;

/**
 * 道路種別2。
 */
public enum RoadType2 {
    /** 一般道路 */
    ORDINARY,
    /** 高速 */
    EXPRESS;

    /** 1〜2は高速、それ以外は一般道路 */
    public static RoadType2 fromLevel(int level) {
        // Only 1 and 2 give EXPRESS; 0, negatives or 3 give ORDINARY.
        return level > 0 && level <= 2 ? EXPRESS : ORDINARY;
    }
}

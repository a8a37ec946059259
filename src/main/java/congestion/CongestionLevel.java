package congestion;

/**
 * Congestion levels of the congestion map, from no congestion up to level 9. Each level has its
 * own legend colour (map_congestion_legend_level_none, map_congestion_legend_level_1 ...
 * map_congestion_legend_level_9).
 */
public enum CongestionLevel {
    NONE,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    LEVEL_5,
    LEVEL_6,
    LEVEL_7,
    LEVEL_8,
    LEVEL_9
}

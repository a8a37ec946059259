package app.map.constant;

/**
 * 風向き。gridValue is the direction number the wind arrow grid holds for the point (16 points,
 * clockwise from north); UNKNOWN stands for a value matching none of them.
 */
public enum WindDirection {
    NORTH(1),
    NORTH_NORTHEAST(2),
    NORTHEAST(3),
    EAST_NORTHEAST(4),
    EAST(5),
    EAST_SOUTHEAST(6),
    SOUTHEAST(7),
    SOUTH_SOUTHEAST(8),
    SOUTH(9),
    SOUTH_SOUTHWEST(10),
    SOUTHWEST(11),
    WEST_SOUTHWEST(12),
    WEST(13),
    WEST_NORTHWEST(14),
    NORTHWEST(15),
    NORTH_NORTHWEST(16),
    UNKNOWN(0);

    public final int gridValue;

    WindDirection(final int gridValue) {
        this.gridValue = gridValue;
    }
}

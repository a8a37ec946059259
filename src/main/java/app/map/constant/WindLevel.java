package app.map.constant;

/**
 * 風速のレベル。gridValue is the level the wind grid reports for a location; UNKNOWN is 0, which no level uses.
 */
public enum WindLevel {
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5),
    LEVEL_6(6),
    LEVEL_7(7),
    LEVEL_8(8),
    LEVEL_9(9),
    LEVEL_10(10),
    LEVEL_11(11),
    LEVEL_12(12),
    LEVEL_13(13),
    LEVEL_14(14),
    LEVEL_15(15),
    UNKNOWN(0);

    public final int gridValue;

    WindLevel(final int gridValue) {
        this.gridValue = gridValue;
    }
}

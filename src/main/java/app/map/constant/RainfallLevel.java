package app.map.constant;

/**
 * 降水量のレベル。code is the level number the rainfall renderer takes with its color.
 */
public enum RainfallLevel {
    LEVEL_0(0),
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5),
    LEVEL_6(6);

    public final int code;

    RainfallLevel(final int code) {
        this.code = code;
    }
}

package app.map.constant;

/**
 * 紫外線のレベル。level is the level number the UV grid and its renderer use.
 */
public enum UvLevel {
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
    LEVEL_13(13);

    public final int level;

    UvLevel(final int level) {
        this.level = level;
    }
}

package app.map.constant;

/**
 * 積雪深のレベル。index is the color slot the snow depth drawer takes for the level.
 */
public enum SnowDepthLevel {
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
    LEVEL_15(15);

    public final int index;

    SnowDepthLevel(final int index) {
        this.index = index;
    }
}

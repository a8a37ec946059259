package app.map.constant;

/**
 * 積雪状態
 */
public enum SnowQuality {
    /** データなし */
    NONE(0),
    /** 新雪状態 */
    FINE(1),
    /** ザラメ状態 */
    SHERBET(2),
    /** アイスバーン状態 */
    FROZEN(3),
    /** 圧雪状態 */
    COMPACTED_SNOW(4);

    /**
     * Codes equal ordinals 0 to 4, with 0 meaning no data.
     */
    public int code;

    private SnowQuality(int code) {
        this.code = code;
    }
}

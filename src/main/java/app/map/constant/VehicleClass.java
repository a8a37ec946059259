package app.map.constant;

/**
 * 車両種別。
 */
public enum VehicleClass {
    /** 未定義 */
    UNDEF(0),
    /** 普通車 */
    STANDARD(1),
    /** 中型車 */
    MIDDLE(2),
    /** 特殊車 */
    SPECIAL(3),
    /** 大型車 */
    LARGE(4),
    /** 普通車(トラック) */
    STANDARD_TRUCK(5),
    /** 中型車(トラック) */
    MIDDLE_TRUCK(6),
    /** 特殊車(トラック) */
    SPECIAL_TRUCK(7),
    /** 大型車(トラック) */
    LARGE_TRUCK(8),
    /** 大型特殊 */
    LARGE_SPECIAL(9),
    /** 小型特殊 */
    SMALL_SPECIAL(10),
    /** 軽自動車 */
    LIGHT(11),
    /** 準中型車 */
    SEMIMIDDLE(13),
    /** 準中型車(トラック) */
    SEMIMIDDLE_TRUCK(14);

    /**
     * Codes skip 12, so code and ordinal differ from SEMIMIDDLE on: it is code 13 at ordinal 12.
     */
    public int code;
    private VehicleClass(int code) {
        this.code = code;
    }
}

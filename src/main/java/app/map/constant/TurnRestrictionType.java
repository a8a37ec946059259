package app.map.constant;

/**
 * 進行方向規制種別。
 */
public enum TurnRestrictionType {
    /** 一般 */
    GENERAL(0),
    /** 直進のみ */
    STRAIGHT_ONLY(1),
    /** 右折のみ */
    RIGHT_TURN_ONLY(2),
    /** 左折のみ */
    LEFT_TURN_ONLY(3),
    /** 左折を除く */
    EXCEPT_LEFT_TURN(4),
    /** 右折を除く */
    EXCEPT_RIGHT_TURN(5),
    /** 直進を除く */
    EXCEPT_STRAIGHT(6),
    /** 時間帯指定 一般 */
    SPECIFIC_TIME_PERIODS_GENERAL(0x80),
    /** 時間帯指定 直進のみ */
    SPECIFIC_TIME_PERIODS_STRAIGHT_ONLY(0x81),
    /** 時間帯指定 右折のみ */
    SPECIFIC_TIME_PERIODS_RIGHT_TURN_ONLY(0x82),
    /** 時間帯指定 左折のみ */
    SPECIFIC_TIME_PERIODS_LEFT_TURN_ONLY(0x83),
    /** 時間帯指定 左折を除く */
    SPECIFIC_TIME_PERIODS_EXCEPT_LEFT_TURN(0x84),
    /** 時間帯指定 右折を除く */
    SPECIFIC_TIME_PERIODS_EXCEPT_RIGHT_TURN(0x85),
    /** 時間帯指定 直進を除く */
    SPECIFIC_TIME_PERIODS_EXCEPT_STRAIGHT(0x86);

    /**
     * Time-period variants add bit 0x80 to the base code: 0x80|1 = 0x81 is time-limited
     * STRAIGHT_ONLY, and masking with 0x7F recovers the base.
     */
    public final int code;
    private TurnRestrictionType(int code) {
        this.code = code;
    }
}

/*
 * Forecast levels from none to four, where each code equals its level number, so LEVEL_NONE is 0.
 */
package app.map.constant;

/**
 * 予報レベル種別
 *
 */
public enum ForecastLevel {
    /** 予報なし */
    LEVEL_NONE(0),
    /** 予報レベル1 */
    LEVEL_1(1),
    /** 予報レベル2 */
    LEVEL_2(2),
    /** 予報レベル3 */
    LEVEL_3(3),
    /** 予報レベル4 */
    LEVEL_4(4),

    ;

    public int code;

    private ForecastLevel(int code) {
        this.code = code;
    }
}

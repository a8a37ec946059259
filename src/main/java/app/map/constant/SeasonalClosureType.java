/*
 * Closure kinds with the string codes winter, disaster and bike, resolved from text by fromCode.
 */
package app.map.constant;

import android.text.TextUtils;

/**
 * 通行止め種別
 *
 */
public enum SeasonalClosureType {
    /** 冬期通行止 */
    WINTER_CLOSED("winter"),
    /** 災害通行止 */
    DISASTER_CLOSED("disaster"),
    /** 自転車通行止 */
    BIKE_CLOSED("bike");

    public final String code;

    SeasonalClosureType(String code) {
        this.code = code;
    }
    
    /**
     * Null or empty input and unknown codes return null; matching is exact, so Winter is not
     * found.
     */
    public static SeasonalClosureType fromCode(String code) {
        if (TextUtils.isEmpty(code)) return null;
        for (SeasonalClosureType type : SeasonalClosureType.values()) {
            if (TextUtils.equals(code, type.code)) {
                return type;
            }
        }
        return null;
    }
}

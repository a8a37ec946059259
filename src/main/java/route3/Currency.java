package route3;

/**
 * 通貨種別
 */
public enum Currency {
    /** 日本円 */
    JPY,
    /** 米国ドル */
    USD,
    /** 台湾ドル */
    TWD,
    /** ドル */
    SGD,
    /** バーツ */
    THB,
    /**
     * Constant names are ISO 4217 codes, so name() gives the code.
     */
    ;
}

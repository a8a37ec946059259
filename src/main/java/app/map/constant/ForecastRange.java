package app.map.constant;

/**
 * 天気予報取得可能日数
 *
 */
public enum ForecastRange {

	/** 3日 */
	THREE_DAYS,
	/** 5日 */
	FIVE_DAYS,
	/**
	 * The semicolon closes the constants; the trailing comma lets entries be appended.
	 */
	;
}

package app.map.constant;

/**
 * 過去の時間指定
 *
 */
public enum PastForecastTime {
	/** 6時間前 */
	SIX_HOUR_BEFORE,
	/** 5時間前 */
	FIVE_HOUR_BEFORE,
	/** 4時間前 */
	FOUR_HOUR_BEFORE,
	/** 3時間前 */
	THREE_HOUR_BEFORE,
	/** 2時間前 */
	TWO_HOUR_BEFORE,
	/** 1時間前 */
	ONE_HOUR_BEFORE,
	/** 現在時刻 */
	CURRENT_TIME,
}

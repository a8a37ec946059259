package app.map.constant;

/**
 * 未来の時間指定
 *
 */
public enum ForecastTimeFromNow {
	/** 現在時刻 */
	CURRENT_TIME,
	/** 1時間後 */
	ONE_HOUR_AFTER,
	/** 2時間後 */
	TWO_HOUR_AFTER,
	/** 3時間後 */
	THREE_HOUR_AFTER,
	/** 4時間後 */
	FOUR_HOUR_AFTER,
	/** 5時間後 */
	FIVE_HOUR_AFTER,
	/** 6時間後 */
	SIX_HOUR_AFTER,
	/** 7時間後 */
	SEVEN_HOUR_AFTER,
	/** 8時間後 */
	EIGHT_HOUR_AFTER,
	/** 9時間後 */
	NINE_HOUR_AFTER,
	/** 10時間後 */
	TEN_HOUR_AFTER,
	/** 11時間後 */
	ELEVEN_HOUR_AFTER,
	/** 12時間後 */
	TWELVE_HOUR_AFTER,
	/** 13時間後 */
	THIRTEEN_HOUR_AFTER,
	/** 14時間後 */
	FOURTEEN_HOUR_AFTER,
	/** 15時間後 */
	FIFTEEN_HOUR_AFTER,
	/** 16時間後 */
	SIXTEEN_HOUR_AFTER,
	/** 17時間後 */
	SEVENTEEN_HOUR_AFTER,
	/** 18時間後 */
	EIGHTEEN_HOUR_AFTER,
	/** 19時間後 */
	NINETEEN_HOUR_AFTER,
	/** 20時間後 */
	TWENTY_HOUR_AFTER,
	/** 21時間後 */
	TWENTY_ONE_HOUR_AFTER,
	/** 22時間後 */
	TWENTY_TWO_HOUR_AFTER,
	/** 23時間後 */
	TWENTY_THREE_HOUR_AFTER,
	/** 24時間後 */
	TWENTY_FOUR_HOUR_AFTER,
}

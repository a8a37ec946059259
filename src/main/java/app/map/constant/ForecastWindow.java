package app.map.constant;

/**
 * 時間指定
 * 
 *
 */
public enum ForecastWindow {

	/** 指定なし */
	NONE,

	/** 6時間 */
	SIX_HOUR,

	/** 7時間 */
	SEVEN_HOUR,

	/** 8時間 */
	EIGHT_HOUR,

	/** 9時間 */
	NINE_HOUR,

	/** 10時間 */
	TEN_HOUR,

	/** 11時間 */
	ELEVEN_HOUR,

	/** 12時間 */
	TWELVE_HOUR,

	/** 13時間 */
	THIRTEEN_HOUR,

	/** 14時間 */
	FOURTEEN_HOUR,

	/** 15時間 */
	FIFTEEN_HOUR,

	/** 16時間 */
	SIXTEEN_HOUR,

	/** 17時間 */
	SEVENTEEN_HOUR,

	/** 18時間 */
	EIGHTEEN_HOUR,
}

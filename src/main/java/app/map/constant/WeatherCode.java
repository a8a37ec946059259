package app.map.constant;

/**
 * 予報種別:天気
 * 
 *
 */
public enum WeatherCode {
	/** 天気なし */
	NONE(0),
	/** 晴 */
	SUNNY(1),
	/** 曇 */
	CLOUDY(4),
	/** 雨 */
	RAINY(7),
	/** 雨または雪 */
	RAINY_OR_SNOWY(10),
	/** 雪 */
	SNOWY(13);
	
	/**
	 * From SUNNY the codes step by 3: 1, 4, 7, 10, 13; NONE is 0.
	 */
	public int code;
	private WeatherCode(int code) {
		this.code = code;
	}
}

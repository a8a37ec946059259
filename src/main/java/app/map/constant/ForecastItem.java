package app.map.constant;

/**
 * 天気予報項目種類リスト
 * 
 *
 */
public enum ForecastItem {

	/** 天気種類 */
	WEATHER,

	/** 気温種類 */
	TEMPERATURE,

	/** 風向種類 */
	WIND_DIRECTION;
}

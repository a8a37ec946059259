package app.map.constant;

/**
 * 交通情報の種別
 */
public enum TrafficInfoSource {
	/**
	 * VICS
	 * 
	 *
	 */
	VICS,

	/**
	 * PROBE
	 * 
	 *
	 */
	PROBE,
}

/*
 * Area zone kinds with the string values zone30 and park.
 */
package app.map.constant;

/**
 * 地域種別
 */
public enum ZoneType {

	/** ゾーン30 */
	ZONE30("zone30"),

	/** 公園 */
	PARK("park");

	public final String value;

	ZoneType(String value) {
		this.value = value;
	}
}

package app.map.constant;

/**
 * 画面上の地図の中心基準
 * 
 *
 */
public enum MapFocusTargetWithCenter {

	/** 地図の中心 */
	MAP_CENTER,

	/** タッチした箇所 */
	TOUCH_FOCUS,

	/** タッチした箇所(センタリング) */
	TOUCH_FOCUS_CENTERFING,
}

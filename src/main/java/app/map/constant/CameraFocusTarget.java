package app.map.constant;

/**
 * カメラの画面上の中心点位置指定
 * 
 *
 */
public enum CameraFocusTarget {

	/** 地図の中心 */
	MAP_CENTER,

	/** タッチした箇所 */
	TOUCH_FOCUS,

}

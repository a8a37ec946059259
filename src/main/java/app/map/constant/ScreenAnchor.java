package app.map.constant;

/**
 * 画面上の位置指定(3*3の9区画)
 */
public enum ScreenAnchor {
	/** 左上 */
	TOP_LEFT,
	/** 上端 */
	TOP,
	/** 右上 */
	TOP_RIGHT,
	/** 左端 */
	LEFT,
	/** 画面中心 */
	CENTER,
	/** 右端 */
	RIGHT,
	/** 左下 */
	BOTTOM_LEFT,
	/** 下端 */
	BOTTOM,
	/** 右下 */
	BOTTOM_RIGHT,
}

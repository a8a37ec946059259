package app.map.constant;

/**
 * 相対位置を定義
 * 
 *
 */
public enum RelativePosition {
	/** 左方向 */
	LEFT_OF,

	/** 右方向 */
	RIGHT_OF,

	/** 上方向 */
	ABOVE,

	/** 下方向 */
	BELOW,

	/** 上に重なる */
	OVER,
}

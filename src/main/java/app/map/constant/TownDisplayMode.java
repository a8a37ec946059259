package app.map.constant;

/**
 * 詳細地図モード定義
 * 
 *
 */
public enum TownDisplayMode {
	/** 通常 */
	DEFAULT,

	/** 詳細地図 */
	TOWN,
}

package app.map.constant;

/**
 * 地図をフィットさせる範囲の種類を定義したクラス
 *
 */
public enum MapFitMode {

	/**
	 * デフォルト
	 *
	 */
	DEFAULT,

	/**
	 * フィット
	 *
	 */
	FIT;
}

package app.map.constant;

/**
 * 角度単位種別リスト
 * 
 *
 */
public enum AngleUnit {

	/** 度 */
	DEGREE("degree"),
	/** ミリ秒 */
	MILLI_SEC("millisec");

	/** 単位を表す文字列 */
	public String unit;

	/**
	 * コンストラクタ
	 * @param unit 単位
	 */
	private AngleUnit(String unit) {
		// The unit field is public and not final, so it stays writable after construction.
		this.unit = unit;
	}
}

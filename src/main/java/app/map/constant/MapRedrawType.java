package app.map.constant;

/**
 * 地図の再描画種別
 * int型のID値を含む
 *
 */
public enum MapRedrawType {

	/** 再描画なし */
	NONE(0),

	/** 再描画する */
	INVALIDATE(1),

	/** 表示更新する */
	UPDATE(2),

	/** マップ更新する */
	REFRESH(3);

	/**
	 * Codes 0 to 3 equal ordinals; reordering constants breaks that match.
	 */
	public final int code;

	private MapRedrawType(int code) {
		this.code = code;
	}

}

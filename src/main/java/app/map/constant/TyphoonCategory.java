package app.map.constant;

/**
 * 台風カテゴリ種別
 * 
 *
 */
public enum TyphoonCategory {
	/** 台風 */
	TYPHOON,
	/** 熱帯低気圧 */
	TROPICAL_DEPRESSION,
	/** ハリケーン */
	HURRICANE,
	/** 温帯低気圧 */
	EXTRA_TROPICAL_CYCLONE,
	/** 無し */
	NONE;
}

package app.map.constant;

/**
 * 言語コードリスト
 * 
 * 
 */
public enum LanguageCode {

	/** 日本語 */
	JA,

	/** 英語 */
	EN,

	/** 韓国語 */
	KO,

	/** 中国語（簡体字） */
	ZH_CN,

	/** 中国語（繁体字） */
	ZH_TW,

	/** タイ語 */
	TH;
}

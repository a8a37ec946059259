/*
 * Display modes with integer codes: day 0, night 0x10, automatic 0x20.
 */
package app.map.constant;

/**
 * 表示モードのID値を含む
 * 
 *
 */
public enum DisplayMode {

	/** 昼モード */ 
	DAY(0),

	/** 夜モード */ 
	NIGHT(0x10),

	/** 自動判別モード */ 
	AUTOMATIC(0x20);

	public int code;

	private DisplayMode(int code) {
		this.code = code;
	}
}

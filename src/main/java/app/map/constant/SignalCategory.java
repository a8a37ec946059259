/*
 * Sole constant SIGNAL carries the fixed value string signal.
 */
package app.map.constant;

/**
 * 信号カテゴリ種別
 * 
 *
 */
public enum SignalCategory {

	/** 信号カテゴリ */
	SIGNAL;

	public final String value;

	private SignalCategory() {
		this.value = "signal";
	}
}

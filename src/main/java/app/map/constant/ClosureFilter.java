/*
 * Closure filter choices, each carrying a fixed string value in a final field.
 */
package app.map.constant;

/**
 * 通行止めフィルター指定
 * 
 *
 */
public enum ClosureFilter {

	/** デフォルト */
	DEFAULT("default"),

	/** 全ての通行止めを加える */
	ADD_CLOSED_ALL("add_closed_all"),
	;

	public final String value;
	
	private ClosureFilter(String value) {
		this.value = value;
	}
}

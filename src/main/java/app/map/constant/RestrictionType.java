package app.map.constant;

/**
 * 通行制限種別
 * 
 *
 */
public enum RestrictionType {

	/** 通行止め */
	CLOSED(0x01),

	/** 進入禁止 */
	NO_ENTRY(0x02),

	/** 高さ制限 */
	HEIGHT(0x03),

	/** 幅制限 */
	WIDTH(0x04),

	/** 重量制限 */
	WEIGHT(0x05),

	/** 危険物の禁止 */
	DANGEROUS_OBJECTS(0x06),
	;

	/**
	 * Sequential codes, not flags: HEIGHT 0x03 equals CLOSED|NO_ENTRY bitwise.
	 */
	public final int code;
	
	private RestrictionType(int code) {
		this.code = code;
	}
}

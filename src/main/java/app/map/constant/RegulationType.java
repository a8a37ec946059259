/*
 * Bike regulation bit codes; displacement regulation ORs 0x02 with tandem's 0x20, giving 0x22.
 */
package app.map.constant;

/**
 * バイク規制種別
 * 
 *
 */
public enum RegulationType {

	/** 通行止め */
	CLOSED(0x01),

	/** タンデム規制 */
	TANDEM_REGULATION(0x20),

	/** 排気量規制 */
	DISPLACEMENT_REGULATION(0x02 | 0x20),
	;

	public final int code;

	private RegulationType(int code) {
		this.code = code;
	}
}

/*
 * Lists the bus service kinds, each paired with a fixed lowercase string code held in the public
 * final code field.
 */
package app.map.constant;

/**
 * バス情報種別
 * 
 *
 */
public enum BusType {
	/** シャトルバス */
	SHUTTLE_BUS("shuttle_bus"),

	/** 路線バス */
	LOCAL_BUS("local_bus"),

	/** 高速バス */
	HIGHWAY_BUS("highway_bus"),

	/** その他 */
	OTHER_BUS("other_bus"),

	/** 特別バス */
	SPECIAL_BUS("special_bus"),

	/** 連絡バス */
	CONTACT_BUS("contact_bus")
	;

	public final String code;

	private BusType(String code) {
		this.code = code;
	}
}

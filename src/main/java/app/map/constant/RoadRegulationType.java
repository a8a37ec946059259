/*
 * Road regulation and incident kinds, each tied to a unique lowercase string code; fromCode turns
 * a code string back into its constant.
 */
package app.map.constant;

import android.text.TextUtils;

/**
 * 道路規制種別
 * 
 * 
 */
public enum RoadRegulationType {

	/** 通行止め */
	ROAD_CLOSED("closed"),

	/** 進入禁止 */
	NO_ENTRY("no_entry"),

	/** 入口閉鎖 */
	ENTRY_RAMP_CLOSED("entry_closed"),

	/** 入口制限 */
	ENTRY_RAMP_RESTRICTED("entry_restricted"),

	/** 大型車通行止め */
	ROAD_CLOSE_LARGE_SIZE_CAR("large_car_closed"),

	/** チェーン規制 */
	CHAIN("chain"),

	/** 片側交互通行 */
	ONE_WAY_ALTERNATE("one_way_alternate"),

	/** 対面通行 */
	TWO_WAY_TRAFFIC("two_way_traffic"),

	/** 車線規制 */
	LANE_REGULATION("lane"),

	/** 事故 */
	ACCIDENT("accident"),

	/** 故障車 */
	DISABLED_VEHICLE("disabled_vehicle"),

	/** 工事 */
	CONSTRUCTION_SITE("construction"),

	/** 作業 */
	WORK_OPERATION("work"),

	/** 路面凍結 */
	ICE_ROAD("ice_road"),

	/** 障害物 */
	TRAFFIC_OBSTACLE("obstacle"),

	/** 火災 */
	FIRE("fire"),

	/** 出口閉鎖 */
	EXIT_CLOSED("exit_closed");

	public final String code;

	private RoadRegulationType(String code) {
		this.code = code;
	}

	/**
	 * Returns null for a null or empty code, then compares it case-sensitively with each
	 * constant's code in declaration order, so entry_closed gives ENTRY_RAMP_CLOSED.
	 */
	public static RoadRegulationType fromCode(String code) {
		if (TextUtils.isEmpty(code)) return null;
		for (RoadRegulationType type : RoadRegulationType.values()) {
			if (TextUtils.equals(code, type.code)) {
				return type;
			}
		}
		// Any string that matches no code, such as Closed, also yields null.
		return null;
	}
}

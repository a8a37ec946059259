/*
 * Single constant whose final value field is always the string housing_road.
 */
package app.map.constant;

/**
 * 住宅地図カテゴリ種別
 * 
 *
 */
public enum HousingRoadCategory {

	/** 住宅道路 */
	HOUSING_ROAD;

	public final String value;

	private HousingRoadCategory() {
		this.value = "housing_road";
	}
}

/*
 * Holds a spot's indoor position: building, floor and area IDs and names plus an indoor
 * coordinate.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * スポットの屋内情報
 */
public class SpotIndoorModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/** スポットの屋内建物ID */
	public String building_id;
	/** スポットの屋内建物名 */
	public String building_name;
	/** スポットの屋内フロアID */
	public String floor_id;
	/** スポットの屋内フロア名 */
	public String floor_name;
	/** スポットの屋内エリアID */
	public String area_id;
	/** スポットの屋内エリア名 */
	public String area_name;
	/** 屋内座標 */
	public CoordinateModel coord;

	public SpotIndoorModel() {
		building_name = null;
		building_id = null;
		floor_name = null;
		floor_id = null;
		area_name = null;
		// coord is left null here; SpotModel.getCoord and setCoord act on it only once it is
		// non-null.
		area_id = null;
	}
}

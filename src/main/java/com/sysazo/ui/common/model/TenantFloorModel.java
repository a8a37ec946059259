/*
 * A floor with its name, detail, section and spots; spots starts empty while filteredSpots stays
 * null until assigned.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TenantFloorModel implements Serializable {
	public String name;
	public String detail;
	public String sectionName;
	public List<TenantSpotModel> spots;
	public List<TenantSpotModel> filteredSpots;

	public TenantFloorModel() {
		spots = new ArrayList<TenantSpotModel>();
	}

}

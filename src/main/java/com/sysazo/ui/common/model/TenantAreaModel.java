/*
 * A named area of a building holding its floors, in a list that starts empty.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TenantAreaModel implements Serializable {
	public String name;
	public List<TenantFloorModel> floors;
	
	public TenantAreaModel() {
		floors = new ArrayList<TenantFloorModel>();
	}
}

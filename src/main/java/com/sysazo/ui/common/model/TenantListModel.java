/*
 * Holds the tenant areas in a list that starts empty at construction.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TenantListModel implements Serializable {
	public List<TenantAreaModel> areas;
	
	public TenantListModel() {
		areas = new ArrayList<TenantAreaModel>();
	}
}

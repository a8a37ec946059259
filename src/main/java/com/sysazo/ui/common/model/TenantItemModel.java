/*
 * Holds a name, ruby and the TenantListModel of areas.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

public class TenantItemModel implements Serializable {
	public String name;
	public String ruby;
	public TenantListModel tenantlist;
}

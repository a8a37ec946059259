/*
 * Top of the tenant tree: wraps one TenantItemModel, null until set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

public class TenantResponseModel implements Serializable {
	public TenantItemModel items;
}

/*
 * Wraps the tenant hierarchy of a spot; tenantInformation stays null until assigned.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * スポットの親子関係（屋内連動）
 */
public class PartnershipsInformationModel implements Serializable {
	public TenantInformationModel tenantInformation;

	public PartnershipsInformationModel() {
		tenantInformation = null;
	}
}

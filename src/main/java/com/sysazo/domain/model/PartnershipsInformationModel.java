/*
 * Serializable wrapper around one tenant information model, which is null until assigned.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class PartnershipsInformationModel implements Serializable {
    public TenantInformationModel tenantInformation = null;
}

/*
 * Serializable parent and child link for a tenant area: two presence flags that default to false,
 * plus the parent's name, spot ID and provider ID.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TenantInformationModel implements Serializable {

    /** 親エリア有無. */
    public boolean hasParent = false;

    /** 子エリア有無. */
    public boolean hasChild = false;

    /** 親エリア名. */
    public String parent_name;

    /** 親エリアスポットID. */
    public String parent_spotId;

    /** 親エリアプロバイダID. */
    public String parent_provId;
}

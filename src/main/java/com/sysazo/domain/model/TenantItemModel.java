/*
 * Serializable tenant item with a name, a reading and a nested tenant list, which is left null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * 屋内テナント情報
 */

public class TenantItemModel implements Serializable {

    /** 名称.**/
    public String name;

    /** よみ.**/
    public String ruby;

    public TenantListModel tenantlist;
}

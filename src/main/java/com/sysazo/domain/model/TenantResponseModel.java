/*
 * Serializable response wrapper holding one tenant item, which is null until assigned.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TenantResponseModel implements Serializable {

    /** アイテムリスト.**/
    public TenantItemModel items;
}

/*
 * Serializable named tenant area holding its floors, with the floor list created empty.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TenantAreaModel implements Serializable {

    /** 名称.**/
    public String name;

    /** 階層マップ情報.**/
    public List<TenantFloorModel> floors = new ArrayList<>();
}

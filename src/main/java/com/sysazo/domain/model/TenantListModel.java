package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 屋内モデリング・テナント情報
 */
public class TenantListModel implements Serializable {

    /** フロアエリア情報.**/
    public List<TenantAreaModel> areas = new ArrayList<>();
}

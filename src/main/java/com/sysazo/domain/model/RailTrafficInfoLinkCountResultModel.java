/*
 * Serializable result holding per-company count entries in a list that is created empty rather
 * than null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailTrafficInfoLinkCountResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 鉄道会社の線状障害の件数 */
    public List<RailTrafficInfoCompanyModel> items = new ArrayList<>();

}

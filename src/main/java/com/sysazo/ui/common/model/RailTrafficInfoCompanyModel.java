/*
 * Groups per-line traffic information counts under one railway company name.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailTrafficInfoCompanyModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 路線ごとの運行情報件数
     */
    public List<RailTrafficInfoLinkCountModel> railCountList;

    /**
     * 鉄道会社名
     */
    public String companyName;

    public RailTrafficInfoCompanyModel() {
        // The list starts empty while companyName stays null until a company is assigned.
        railCountList = new ArrayList<RailTrafficInfoLinkCountModel>();
        companyName = null;
    }
}

/*
 * Top level of the per-line count tree: a list of companies, each holding
 * RailTrafficInfoLinkCountModel entries, starting empty.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailTrafficInfoLinkCountResultModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 鉄道会社ごとの情報
     */
    public List<RailTrafficInfoCompanyModel> items;

    public RailTrafficInfoLinkCountResultModel() {
        items = new ArrayList<RailTrafficInfoCompanyModel>();
    }
}

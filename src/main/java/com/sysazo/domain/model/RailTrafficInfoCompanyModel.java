/*
 * Serializable entry pairing a company name with its list of per-link counts, the list starting
 * empty.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailTrafficInfoCompanyModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 現在の路線数 */
    public List<RailTrafficInfoLinkCountModel> railCountList = new ArrayList<>();
    /** 鉄道会社の名前 */
    public String companyName = null;

}

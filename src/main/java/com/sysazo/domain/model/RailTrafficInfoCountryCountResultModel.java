/*
 * Serializable total count, zero by default, with per-prefecture count entries in a list that
 * starts empty.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailTrafficInfoCountryCountResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 線状障害の件数 */
    public int count = 0;

    public List<RailTrafficInfoPrefectureCountModel> items = new ArrayList<>();
}

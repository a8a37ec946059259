/*
 * Serializable holder for a list of per-section rail info items, which starts as an empty list
 * rather than null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 各区間の路線情報模型.
 */
public class SectionRailInfoResultModel implements Serializable {
    public List<SectionRailInfoModel> items = new ArrayList<>();
}

/*
 * Serializable search response that splits results into four spot lists: general spots, stations,
 * bus stops and addresses. Each list is created empty, so its counts can be read without null
 * checks.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * スポット検索APIのレスポンス.
 */
public class SpotSearchResultModel implements Serializable {

    /** serial version ID. */
    private static final long serialVersionUID = 1L;

    public SpotListModel spot = new SpotListModel();

    public SpotListModel station = new SpotListModel();

    public SpotListModel bus = new SpotListModel();

    public SpotListModel address = new SpotListModel();

    public SpotSearchResultModel() {
    }

}

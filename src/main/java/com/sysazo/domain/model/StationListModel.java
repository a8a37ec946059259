package com.sysazo.domain.model;

import com.sysazo.infrastructure.database.model.StationInfoValue;

import java.io.Serializable;
import java.util.List;

/**
 * 駅・路線リスト.
 */
public class StationListModel implements Serializable {
    /** 駅情報リスト. */
    public List<StationInfoValue> items;
}

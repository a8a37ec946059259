/*
 * Holds ETC toll fares at one level of detail. Per-section fare lists and their totals are kept
 * separately for normal cars and light vehicles, along with a travel time. The lists start empty
 * and the totals start at zero.
 */
package com.sysazo.view.routesearch.model;

import com.sysazo.view.routesearch.model.mocha.SectionFareMocha;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ETC料金詳細情報を保持するModel.
 */
public class EtcFareDetailModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 通常車の料金.  */
    public ArrayList<SectionFareMocha> normal = new ArrayList<>();

    /** 軽自動車の料金. */
    public ArrayList<SectionFareMocha> light = new ArrayList<>();

    /** 所要時間. */
    public String time = null;

    /** 通常車の料金合計. */
    public int normalAmountFare = 0;

    /** 軽自動車の料金合計. */
    public int lightAmountFare = 0;

}

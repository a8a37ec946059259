/*
 * Serializable container of ETC discount fares: per-section fare lists for standard and light
 * vehicles, their total amounts and a time string. The lists start empty rather than null.
 */
package com.sysazo.ui.routesearch.model;

import com.sysazo.ui.routesearch.model.mocha.SectionFareMocha;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ETC割引料金の詳細
 */
public class EtcFareDetailModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** ETC普通車 */
    public ArrayList<SectionFareMocha> normal = new ArrayList<SectionFareMocha>();
    /** ETC軽自動車 */
    public ArrayList<SectionFareMocha> light = new ArrayList<SectionFareMocha>();
    /** ETC時間 */
    public String time = null;
    /** ETC普通車の金額 */
    public int normalAmountFare = 0;
    /** ETC軽自動車の金額 */
    public int lightAmountFare = 0;

}

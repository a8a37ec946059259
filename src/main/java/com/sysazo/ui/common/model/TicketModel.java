/*
 * Public-field holder for one ticket's text data: a code and name, up to three price and
 * price-type pairs, and notes on period, holidays, access and features.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * イベントのチケットモデル
 */
public class TicketModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String code;
    public String name;
    /**
     * Prices are kept as strings and pair by suffix with priceType1 to priceType3.
     */
    public String price1;
    public String priceType1;
    public String price2;
    public String priceType2;
    public String price3;
    public String priceType3;
    public String priceRemark;
    public String attentionDisplay;
    public String period;
    public String periodRemark;
    public String holidayInfo;
    public String access;
    public String feature;
    public String number;
}

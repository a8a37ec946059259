package com.sysazo.domain.model;

import java.io.Serializable;

public class TicketModel implements Serializable {

    /**
     * serial version ID
     */
    private static final long serialVersionUID = 1;


    /**
     * Keep this id fixed while fields stay compatible so stored instances still deserialize.
     */
    public String code;

    public String name;

//アクセス
    public String access;

//期間
    public String period;

//期間の補足
    public String periodRemark;

//休日情報
    public String holidayInfo;

//注意表示
    public String attentionDisplay;

//特徴
    public String feature;


    /**
     * Prices are kept as strings, and priceN is read together with priceTypeN for the same N.
     */
    public String number;

//価格1
    public String price1;

//価格2
    public String price2;

//価格3
    public String price3;

//価格1の種別
    public String priceType1;

//価格2の種別
    public String priceType2;

    //価格3の種別
    public String priceType3;

    public String priceRemark;

}

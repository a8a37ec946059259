/*
 * Pairs one line's details with a station spot; both parts are created on construction, so neither
 * starts null.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 交通線詳細モデル
 * 路線詳細と駅を返却する
 */
public class TransportLineDetailModel implements Serializable{

    private static final long serialVersionUID = 1L;

    /** 路線詳細 */
    public TransportLinkModel link = new TransportLinkModel();

    /** 駅 */
    public SpotModel poi = new SpotModel();

}

/*
 * Holds the lines around a station as a list that starts empty, so callers can iterate or add
 * without a null check.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 駅周辺の交通線モデルのリスト
 */
public class TransportLinkListResultModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<TransportLinkModel> items = new ArrayList<TransportLinkModel>();

}

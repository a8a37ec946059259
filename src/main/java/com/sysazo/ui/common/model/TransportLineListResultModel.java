/*
 * Holds the lines found near the current position in a list that starts empty, so an empty result
 * is an empty list, not null.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 現在地付近の交通線モデル
 */
public class TransportLineListResultModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 交通線 */
    public List<TransportLineModel> items = new ArrayList<TransportLineModel>();
}

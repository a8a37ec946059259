/*
 * Describes one nearby line: its id, name and coordinate, a distance kept as text, and its
 * per-station details.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 交通線情報モデル
 */
public class TransportLineModel implements Serializable {
    private static final long serialVersionUID = 1L;


    public String id = null;
    public String name = null;
    public CoordinateModel coord = new CoordinateModel();
    public String distance = null;
    /**
     * Starts empty; each entry pairs the line with one station spot.
     */
    public List<TransportLineDetailModel> details = new ArrayList<TransportLineDetailModel>();
}

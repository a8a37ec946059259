package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 停車駅一覧モデル.
 */
public class SydeLiaModel implements Serializable {

    /** シリアルID. */
    private static final long serialVersionUID = 1L;

    /** 駅名. */
    public String name = null;
    /** 駅コード. */
    public String stationCode = null;
    /** 到着時刻. */
    public String arrivalTime = null;
    /** 出発時刻. */
    public String departureTime = null;
    /** 路線色(到着). */
    public String arrivalLineColor = null;
    /** 路線色(出発). */
    public String departureLineColor = null;
    /** 混雑度. */
    public int congestionRate;
    /** 混雑テキスト. */
    public String congestionText = null;
    /** 車両情報. */
    public List<TrainCarModel> trainCars;

}

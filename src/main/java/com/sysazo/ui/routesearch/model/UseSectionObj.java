package com.sysazo.ui.routesearch.model;

import java.io.Serializable;

/**
 * Serializable record of one used train section. Every field starts null, so readers must check
 * each one.
 */
public class UseSectionObj implements Serializable{

    /** The constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /* 運用ID. */
    public String operation = null;
    /* 出発地ノードID. */
    public String start = null;
    /* 到着地ノードID. */
    public String goal = null;
    /* 出発地ノード名称. */
    public String startName = null;
    /* 到着地ノード名称. */
    public String goalName = null;
    /* 列車名（略称）. */
    public String trainName = null;    // TrainName
    /* 列車名（長い方）. */
    public String longTrainName = null;    // LongTrainName
    /* 終点駅名. */
    public String destinationName = null;
}

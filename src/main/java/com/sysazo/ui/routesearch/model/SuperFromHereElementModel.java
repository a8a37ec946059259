package com.sysazo.ui.routesearch.model;

import java.io.Serializable;

/**
 * スーパーからここへ の各要素格納クラス.
 */
public class SuperFromHereElementModel implements Serializable{

    /** 出発時刻. */
    public String startTime;
    /** 到着時刻. */
    public String goalTime;
    /** 出発地名. */
    public String start;
    /** 到着地名. */
    public String goal;
    /** 移動時間. */
    public int diffTime;
    /** 乗換回数. */
    public int transitCount;
    /** 出発時刻が現在時刻かどうか. */
    public boolean current;
}

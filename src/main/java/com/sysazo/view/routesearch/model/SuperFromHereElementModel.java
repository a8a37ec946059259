/*
 * Serializable holder for one entry of SuperFromHereListModel's items, with route endpoints,
 * times, transit count, time difference and current flag.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;

/**
 * スーパーフロムヒア個別データ
 */
public class SuperFromHereElementModel implements Serializable {

    public String start = null;
    public String goal = null;
    public int transitCount;
    public int diffTime;
    public String startTime = null;
    public String goalTime = null;
    public boolean current;
}

/*
 * Serializable holder pairing start, goal and moveSlideRoute with a list of
 * SuperFromHereElementModel items, null until assigned.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;
import java.util.List;

/**
 * スーパーフロムヒアリスト
 */
public class SuperFromHereListModel implements Serializable {

    public String start = null;
    public String goal = null;
    public String moveSlideRoute = null;
    public List<SuperFromHereElementModel> items = null;
}

/*
 * Serializable wrapper around a list of search areas.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;
import java.util.List;

/**
 * 检索地区集合
 */
public class TrafficSearchAreaList implements Serializable {
    public List<TrafficSearchArea> items;
}

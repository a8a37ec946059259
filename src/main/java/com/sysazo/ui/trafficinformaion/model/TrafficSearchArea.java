/*
 * Search area with a name, a count and a reading string.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;

/**
 * 检索地区
 */
public class TrafficSearchArea implements Serializable {
    public String name;
    public int count;
    public String ruby;
}

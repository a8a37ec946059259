/*
 * Public-field holder of five text values for one traffic-jam icon, with no logic of its own.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 渋滞アイコンモデル
 */
public class TrafficIconModel implements Serializable {
    public String org;
    public String dst;
    public String event;
    public String id;
    public String street;
}

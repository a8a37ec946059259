/*
 * Serializable wrapper for a list of traffic reports. items starts null until assigned.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 道路交通情報のリスト
 *
 * @see TrafficInfo
 */
public class TrafficInfoList implements Serializable {
    public List<TrafficInfo> items;
}

/*
 * Serializable wrapper around a list of traffic entries.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;
import java.util.List;

public class TrafficInfoList implements Serializable {
    public List<TrafficInfo> items;
}

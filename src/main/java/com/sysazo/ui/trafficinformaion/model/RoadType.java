/*
 * Road kinds whose names are stored as text in the history.
 */
package com.sysazo.ui.trafficinformaion.model;

/**
 * 道路样式
 */
public enum RoadType {
    highway,
    local
}

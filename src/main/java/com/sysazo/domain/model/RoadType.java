/*
 * The two road kinds; history rows store them by name() and read them back with valueOf.
 */
package com.sysazo.domain.model;

public enum RoadType {
    /** 有料道路. */
    highway,
    /** 一般道. */
    local
}

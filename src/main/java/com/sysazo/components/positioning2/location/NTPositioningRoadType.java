package com.sysazo.components.positioning2.location;

/**
 * 測位の道路種別: no restriction, general roads or expressways.
 */
public enum NTPositioningRoadType {
    NONE,
    GENERAL,
    EXPRESS
}

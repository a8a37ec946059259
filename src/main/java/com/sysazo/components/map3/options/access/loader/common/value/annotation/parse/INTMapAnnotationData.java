package com.sysazo.components.map3.options.access.loader.common.value.annotation.parse;

/**
 * One annotation of the annotation main data, as the overlays and labels built from it read it.
 * type is "text" or "icon"; the location is in milliseconds of latitude and longitude.
 */
public interface INTMapAnnotationData {

    String getType();

    String getAppearance();

    String getNodeId();

    long getNtjCode();

    int getPriority();

    /**
     * Rotation of an icon in degrees.
     */
    int getAngle();

    int getLat();

    int getLon();
}

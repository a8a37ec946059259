package com.sysazo.components.map3.render.manager.common.type.marker;

/**
 * Marker image of a group of map spot letterings: the image to show for a given number of grouped
 * items, and the optional scale setting by item count.
 */
public interface INTGroupingMarkerImage {

    /**
     * Returns null when there is no image for that count.
     */
    NTGroupingMarkerImageData getMarkerImageData(int count);

    /**
     * Returns null when the marker is not scaled by count.
     */
    INTGroupingMarkerCountScaleSetting getMarkerScaleSetting();
}

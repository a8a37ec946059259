package com.sysazo.components.map3.render.manager.common.type.marker;

/**
 * Scale of a grouping marker by the number of grouped items.
 */
public interface INTGroupingMarkerCountScaleSetting {

    float getScale(int count);
}

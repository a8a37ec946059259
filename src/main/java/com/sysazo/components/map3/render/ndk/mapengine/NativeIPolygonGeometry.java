package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * Handle of a native polygon geometry.
 */
public interface NativeIPolygonGeometry {

    long getInstance();

    void destroy();
}

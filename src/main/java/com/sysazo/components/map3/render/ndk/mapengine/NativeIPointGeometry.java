package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * Handle of a native point geometry.
 */
public interface NativeIPointGeometry {

    long getInstance();

    void destroy();
}

package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * Handle of a native line geometry.
 */
public interface NativeILineGeometry {

    long getInstance();

    void destroy();
}

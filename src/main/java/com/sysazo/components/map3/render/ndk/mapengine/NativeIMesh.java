package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * Handle of a native mesh.
 */
public interface NativeIMesh {

    long getInstance();

    void dispose();

    void disposeWithBuffers();
}

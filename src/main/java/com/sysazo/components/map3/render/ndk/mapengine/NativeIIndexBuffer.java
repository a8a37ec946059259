package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * Handle of a native index buffer.
 */
public interface NativeIIndexBuffer {

    long getInstance();
}

package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * Handle of a native 2D texture.
 */
public interface NativeITexture2D {

    long getInstance();

    void dispose();

    int getTexHeight();

    int getTexWidth();
}

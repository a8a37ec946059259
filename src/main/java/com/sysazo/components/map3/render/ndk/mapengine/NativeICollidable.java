package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * A native collidable; setLineLeftShift moves its hit area left by the given pixels.
 */
public interface NativeICollidable {

    long getInstance();

    void setLineLeftShift(double pixel);

    void destroy();
}

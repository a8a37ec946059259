package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * A native graphics context; its handle is passed to the native renderers and renderables.
 */
public interface NativeGraphicContext {

    long getInstance();
}

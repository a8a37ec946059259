package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * A native renderable: a geometry drawn with a material at a priority.
 */
public interface NativeIRenderable {

    long getInstance();

    long getPriority();

    NativeIMaterialInstance getMaterialInstance();

    void clearMaterialInstance();

    void initialize(NativeGraphicContext graphicContext);

    void destroy();
}
